package recycler;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for AndroidX's RecyclerView.OnScrollListener. */
public abstract class ScrollListenerBase {
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }

    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    }
}
