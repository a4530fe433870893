package sheet;

import android.view.View;
import android.view.ViewGroup.MarginLayoutParams;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/** Stand-in for Material's SheetDelegate. */
public abstract class EdgeDelegate {
    public abstract int getEdgeMargin(MarginLayoutParams params);
    public abstract float calculateSlideOffset(int position);
    public abstract void setEdgeMargin(MarginLayoutParams params, int margin);
    public abstract int getOuterMargin(MarginLayoutParams params);
    public abstract int getExpandedOffset();
    public abstract int getHiddenOffset();
    public abstract int getOuterBound();
    public abstract int getInnerBound();
    public abstract int getOuterEdge(View view);
    public abstract int getParentEdge(CoordinatorLayout parent);
    public abstract int getEdgeSide();
    public abstract boolean isReleasedPastMidpoint(View view);
    public abstract boolean isSwipeSignificant(float xVelocity, float yVelocity);
    public abstract boolean shouldHide(View view, float velocity);
    public abstract boolean isMovingOutward(float velocity);
    public abstract void updateEdgeMargin(MarginLayoutParams params, int position, int margin);
}
