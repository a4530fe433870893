/*
 * Keeps a FastScroller's handle in step with a RecyclerView. Each scroll event recomputes the
 * handle position as a fraction of the scrollable distance and hands it to the scroller.
 * Scroll-state changes are tracked in scrollState so that transitions between idle (0) and moving
 * can be told apart. The listener must be attached to the same RecyclerView the scroller measures.
 */
package app.scroll;

import androidx.recyclerview.widget.RecyclerView;

import recycler.ScrollListenerBase;

import com.futuremind.recyclerviewfastscroll.FastScroller;

import java.util.ArrayList;
import java.util.Iterator;

import fastscroll.ViewProvider;

import util.ScrollHelper;

public final class FastScrollListener extends ScrollListenerBase {
    /**
     * Raw list checked after every position update; nothing in this class adds to it.
     */
    public final ArrayList listeners;
    public final FastScroller scroller;
    /**
     * Last state passed to onScrollStateChanged; starts at 0, the RecyclerView idle state.
     */
    public int scrollState;

    public FastScrollListener(FastScroller fastScroller) {
        this.listeners = new ArrayList();
        this.scrollState = 0;
        this.scroller = fastScroller;
    }

    /**
     * Detects the two transitions, moving to idle and idle to moving, by comparing the new state
     * with the stored one. It then records the new state, so repeated identical states match
     * neither branch.
     */
    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        FastScroller fastScroller = this.scroller;
        if (i == 0 && this.scrollState != 0) {
            ViewProvider viewProvider = fastScroller.getViewProvider();
            // The scroller must have a view provider here; calling getClass on null throws
            // NullPointerException.
            viewProvider.getClass();
            if (viewProvider.getBehaviour() != null) {
                viewProvider.getBehaviour().getClass();
            }
        } else if (i != 0 && this.scrollState == 0) {
            ViewProvider viewProvider2 = fastScroller.getViewProvider();
            viewProvider2.getClass();
            if (viewProvider2.getBehaviour() != null) {
                viewProvider2.getBehaviour().getClass();
            }
        }
        // Stored after the checks so the next call compares against this state rather than the new
        // one.
        this.scrollState = i;
    }

    /**
     * Recomputes the handle position only when all three scroller conditions hold; otherwise the
     * scroll event is ignored.
     */
    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        FastScroller fastScroller = this.scroller;
        if (fastScroller.W != null && !fastScroller.h0 && fastScroller.U.getChildCount() > 0) {
            updateScrollPosition(recyclerView);
        }
    }

    /**
     * Uses the vertical or horizontal offset, extent and range depending on the scroller's
     * orientation branch. The handle fraction is offset divided by (range minus extent). For
     * example, offset 300, range 1300 and extent 300 give 0.3, and offset 1000 gives 1.0 at the
     * end.
     */
    public final void updateScrollPosition(RecyclerView recyclerView) {
        int computeHorizontalScrollOffset;
        int computeHorizontalScrollRange;
        int computeHorizontalScrollExtent;
        FastScroller fastScroller = this.scroller;
        if (fastScroller.c()) {
            computeHorizontalScrollOffset = recyclerView.computeVerticalScrollOffset();
            computeHorizontalScrollExtent = recyclerView.computeVerticalScrollExtent();
            computeHorizontalScrollRange = recyclerView.computeVerticalScrollRange();
        } else {
            computeHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset();
            computeHorizontalScrollExtent = recyclerView.computeHorizontalScrollExtent();
            computeHorizontalScrollRange = recyclerView.computeHorizontalScrollRange();
        }
        // Float casts keep the fraction from truncating to 0 or 1 as integer division would.
        fastScroller.setScrollerPosition(((float) computeHorizontalScrollOffset) / ((float) (computeHorizontalScrollRange - computeHorizontalScrollExtent)));
        Iterator it = this.listeners.iterator();
        // Any registered listener ends in an exception here
        if (it.hasNext()) {
            ScrollHelper.checkListener(it.next());
            throw null;
        }
    }
}
