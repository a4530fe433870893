package androidx.recyclerview.widget;

import android.content.Context;

/**
 * Stand-in for AndroidX's GridLayoutManager: a span count for the list's rows.
 */
public class GridLayoutManager extends RecyclerView.LayoutManager {
    public GridLayoutManager(Context context, int spanCount) {
        // Any count is kept in this stub, unlike AndroidX, which throws below 1.
        this.spanCount = spanCount;
    }
}
