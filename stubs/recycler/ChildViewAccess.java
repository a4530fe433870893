package recycler;

import android.view.View;

/** Stand-in for AndroidX's ViewBoundsCheck.Callback. */
public interface ChildViewAccess {
    View getChildAt(int index);

    int getParentStart();

    int getParentEnd();

    int getChildStart(View view);

    int getChildEnd(View view);
}
