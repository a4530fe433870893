/*
 * Customises a LinearSmoothScroller for two kinds of target held as one Object. In mode 0 the
 * target is a CarouselLayoutManager that supplies the PointF for a position, and the two int
 * overrides return zero. In mode 1 it is a SnapHelper that supplies per-view distances, with a
 * density-scaled, capped timing. Each override casts the target when it runs, so a target of the
 * wrong type for its mode throws ClassCastException only then.
 */
package app.carousel;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.google.android.material.carousel.CarouselLayoutManager;

/**
 * Every override switches on mode. Mode 0 changes b, c and f, mode 1 changes d, e and h, and any
 * other value keeps the LinearSmoothScroller behaviour throughout.
 */
public final class CarouselScroller extends LinearSmoothScroller {

    // Mode 0 works for a CarouselLayoutManager target, mode 1 for a SnapHelper target
    public final Object target;
    public final int mode;

    public CarouselScroller(Object object, Context context, int mode) {
        super(context);
        this.mode = mode;
        this.target = object;
    }

    @Override
    public int b(View view, int i) {
        switch (mode) {
            case 0:
                ((CarouselLayoutManager) target).getClass();
                // Returns 0 whatever the view and int, once the cast confirms the target type.
                return 0;
            default:
                return super.b(view, i);
        }
    }

    @Override
    public int c(View view, int i) {
        switch (mode) {
            case 0:
                ((CarouselLayoutManager) target).getClass();
                return 0;
            default:
                return super.c(view, i);
        }
    }

    @Override
    public float d(DisplayMetrics displayMetrics) {
        switch (mode) {
            case 1:
                // Example: densityDpi 400 gives 0.25; a denser screen gives a smaller value.
                return 100.0f / displayMetrics.densityDpi;
            default:
                return super.d(displayMetrics);
        }
    }

    @Override
    public int e(int distance) {
        switch (mode) {
            case 1:
                // Caps the result at 100, so the time computed in h never exceeds ceil(100 /
                // 0.3356) = 298.
                return Math.min(100, super.e(distance));
            default:
                return super.e(distance);
        }
    }

    @Override
    public PointF f(int position) {
        switch (mode) {
            case 0:
                return ((CarouselLayoutManager) target).a(position);
            default:
                return super.f(position);
        }
    }

    @Override
    public void h(View view, RecyclerView.SmoothScroller.Action action) {
        switch (mode) {
            case 1:
                SnapHelper helper = (SnapHelper) target;
                int[] distances = helper.a(helper.a.getLayoutManager(), view);
                int dx = distances[0];
                int dy = distances[1];
                // The larger of |dx| and |dy| drives the time. For dx -300 and dy 50, e(300) is at
                // most 100 and the time at most 298. e here is this class's own, so the mode 1 cap
                // applies.
                int time = (int) Math.ceil(e(Math.max(Math.abs(dx), Math.abs(dy))) / 0.3356d);
                // A time of 0 or less leaves the action unchanged.
                if (time > 0) {
                    action.a = dx;
                    action.b = dy;
                    action.c = time;
                    action.e = this.j;
                    action.f = true;
                    return;
                }
                return;
            default:
                super.h(view, action);
                return;
        }
    }
}
