package com.futuremind.recyclerviewfastscroll;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import fastscroll.ViewProvider;

/** Stand-in for recyclerview-fastscroll's FastScroller. */
public class FastScroller extends LinearLayout {
    public View W;
    public boolean h0;
    public RecyclerView U;
    public ViewProvider viewProvider;

    public FastScroller(Context context) {
        super(context);
    }

    public ViewProvider getViewProvider() {
        return viewProvider;
    }

    /** isVertical */
    public boolean c() {
        return getOrientation() == VERTICAL;
    }

    /**
     * Empty here, where the library moves the scroll handle to the given relative position.
     */
    public void setScrollerPosition(float relativePos) {
    }
}
