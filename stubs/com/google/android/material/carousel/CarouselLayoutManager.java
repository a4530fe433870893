package com.google.android.material.carousel;

import android.graphics.PointF;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for Material's CarouselLayoutManager (attached to no view: no padding, no layout). */
public class CarouselLayoutManager extends RecyclerView.LayoutManager {
    public int n;
    public int o;
    public CarouselOrientationHelper q;

    /** isHorizontal */
    public boolean G0() {
        // Always false; the real one is true for horizontal orientation, its default.
        return false;
    }

    /** isLayoutRtl */
    public boolean H0() {
        return false;
    }

    /** getPaddingBottom */
    public int D() {
        return 0;
    }

    /** getPaddingLeft */
    public int E() {
        return 0;
    }

    /** getPaddingRight */
    public int F() {
        return 0;
    }

    /** getPaddingTop */
    public int G() {
        return 0;
    }

    /** computeScrollVectorForPosition */
    public PointF a(int targetPosition) {
        return null;
    }
}
