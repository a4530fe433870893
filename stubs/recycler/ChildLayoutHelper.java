package recycler;

import android.view.View;

/** Stand-in for AndroidX's RecyclerView.LayoutManager as a bounds-check callback sees it. */
public abstract class ChildLayoutHelper {
    public int height;

    public abstract int getPaddingTop();

    public abstract int getPaddingBottom();

    public abstract View getChildAt(int index);
}
