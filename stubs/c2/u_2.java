package c2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for AndroidX's SnapHelper. */
public abstract class u_2 {
    public RecyclerView a;

    /** calculateDistanceToFinalSnap */
    public abstract int[] a(RecyclerView.LayoutManager layoutManager, View targetView);
}
