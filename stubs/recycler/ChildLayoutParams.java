package recycler;

import android.graphics.Rect;
import android.view.ViewGroup;

/** Stand-in for AndroidX's RecyclerView.LayoutParams. */
public class ChildLayoutParams extends ViewGroup.MarginLayoutParams {
    public final Rect decorInsets = new Rect();

    public ChildLayoutParams(int width, int height) {
        super(width, height);
    }
}
