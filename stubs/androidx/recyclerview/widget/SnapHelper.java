package androidx.recyclerview.widget;

import android.view.View;

/** Stand-in for AndroidX's SnapHelper. */
public abstract class SnapHelper {
    public RecyclerView a;

    /** calculateDistanceToFinalSnap */
    public abstract int[] a(RecyclerView.LayoutManager layoutManager, View targetView);
}
