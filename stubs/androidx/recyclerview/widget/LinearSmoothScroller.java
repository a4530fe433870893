package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/** Stand-in for AndroidX's LinearSmoothScroller (attached to no layout manager). */
public class LinearSmoothScroller {
    public final Context context;
    public final DecelerateInterpolator j = new DecelerateInterpolator();

    public LinearSmoothScroller(Context context) {
        this.context = context;
    }

    /** calculateDxToMakeVisible */
    public int b(View view, int snapPreference) {
        // Always 0 in this stub, as is c below; AndroidX computes how far to scroll so that the
        // view becomes visible.
        return 0;
    }

    /** calculateDyToMakeVisible */
    public int c(View view, int snapPreference) {
        return 0;
    }

    /** calculateSpeedPerPixel */
    public float d(DisplayMetrics displayMetrics) {
        return 25f / displayMetrics.densityDpi;
    }

    /** calculateTimeForScrolling */
    public int e(int dx) {
        return (int) Math.ceil(Math.abs(dx) * d(context.getResources().getDisplayMetrics()));
    }

    /** computeScrollVectorForPosition */
    public PointF f(int targetPosition) {
        return null;
    }

    /** onTargetFound */
    public void h(View targetView, RecyclerView.SmoothScroller.Action action) {
    }
}
