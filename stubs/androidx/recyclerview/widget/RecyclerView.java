package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

/**
 * Stand-in for AndroidX's RecyclerView: every item is created, bound and laid out as a child view,
 * in rows as wide as the layout manager's span count.
 */
public class RecyclerView extends LinearLayout {

    /**
     * Stand-in for RecyclerView.LayoutManager.
     */
    public static class LayoutManager {
        int spanCount = 1;
    }

    /**
     * Stand-in for RecyclerView.Adapter: the list it is set on shows one created and bound holder
     * per item.
     */
    public abstract static class Adapter {
        RecyclerView recyclerView;

        public abstract int getItemCount();

        public abstract ViewHolder onCreateViewHolder(RecyclerView recyclerView);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public void notifyDataSetChanged() {
            if (recyclerView != null) {
                // This stub rebuilds every child at once with fresh holders, unlike AndroidX,
                // which rebinds on the next layout and reuses recycled holders.
                recyclerView.setAdapter(this);
            }
        }

        public ViewHolder bind(RecyclerView recyclerView, int position) {
            this.recyclerView = recyclerView;
            ViewHolder holder = onCreateViewHolder(recyclerView);
            holder.position = position;
            onBindViewHolder(holder, position);
            return holder;
        }
    }

    /**
     * Stand-in for RecyclerView.ViewHolder.
     */
    public static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public int getAdapterPosition() {
            return position;
        }
    }

    /**
     * Stand-in for RecyclerView.ItemDecoration.
     */
    public static class ItemDecoration {
        /** onDrawOver */
        public void b(Canvas canvas, RecyclerView parent) {
        }
    }

    /**
     * Stand-in for RecyclerView.SmoothScroller, with its Action.
     */
    public abstract static class SmoothScroller {

        /**
         * Stand-in for RecyclerView.SmoothScroller.Action: dx (a), dy (b), duration (c),
         * interpolator (e), and whether it changed (f).
         */
        public static class Action {
            public int a;
            public int b;
            public int c;
            public Interpolator e;
            public boolean f;
        }
    }

    private LayoutManager layoutManager;
    private Adapter adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        if (adapter != null) {
            setAdapter(adapter);
        }
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        // This stub counts a missing layout manager or a span below 1 as one column, unlike
        // AndroidX, which lays out nothing without a layout manager.
        int span = layoutManager == null ? 1 : Math.max(1, layoutManager.spanCount);
        LinearLayout row = null;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (i % span == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            // This stub creates and binds every item here, even off screen, with equal weight in
            // its row. A short last row stretches: with span 3 and 4 items, the fourth fills the
            // whole width.
            row.addView(adapter.bind(this, i).itemView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    @Override
    public int computeHorizontalScrollOffset() {
        return super.computeHorizontalScrollOffset();
    }

    @Override
    public int computeHorizontalScrollExtent() {
        return super.computeHorizontalScrollExtent();
    }

    @Override
    public int computeHorizontalScrollRange() {
        return super.computeHorizontalScrollRange();
    }

    @Override
    public int computeVerticalScrollOffset() {
        return super.computeVerticalScrollOffset();
    }

    @Override
    public int computeVerticalScrollExtent() {
        return super.computeVerticalScrollExtent();
    }

    @Override
    public int computeVerticalScrollRange() {
        return super.computeVerticalScrollRange();
    }
}
