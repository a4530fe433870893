/*
 * Supplies side sheet geometry for one edge. side 0 measures from the left, with the hidden offset
 * negative, and any other value mirrors it against the right, using behavior m as the outer bound.
 * The behavior reads margins, offsets and bounds through these methods and uses them to judge
 * drags and releases.
 */
package app.sidesheet;

import sheet.EdgeDelegate;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetDelegate extends EdgeDelegate {
    // 0 selects the left-edge variant, any other value the right-edge one.
    public final int side;
    public final SideSheetBehavior behavior;

    public SideSheetDelegate(SideSheetBehavior sideSheetBehavior, int i) {
        this.side = i;
        this.behavior = sideSheetBehavior;
    }

    @Override
    public final int getEdgeMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
        switch (this.side) {
            case 0:
                // getEdgeMargin and getOuterMargin read the same margin field for each side.
                return marginLayoutParams.leftMargin;
            default:
                return marginLayoutParams.rightMargin;
        }
    }

    @Override
    public final float calculateSlideOffset(int position) {
        switch (this.side) {
            case 0:
                float hiddenOffset = getHiddenOffset();
                // Gives 0 at the hidden offset and 1 at the expanded offset; with l 300, o 0 and n
                // 0, hidden is -300, expanded is 0 and position -150 gives 150/300 = 0.5.
                return (position - hiddenOffset) / (getExpandedOffset() - hiddenOffset);
            default:
                float expandedOffset = getExpandedOffset();
                int outerBound = this.behavior.m;
                // The int difference is divided by a float, so the result is fractional; with m
                // 1000, l 300 and o 0, expanded is 700 and position 850 gives 150/300 = 0.5.
                return (outerBound - position) / (outerBound - expandedOffset);
        }
    }

    @Override
    public final void setEdgeMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int margin) {
        switch (this.side) {
            case 0:
                marginLayoutParams.leftMargin = margin;
                return;
            default:
                marginLayoutParams.rightMargin = margin;
                return;
        }
    }

    @Override
    public final int getOuterMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
        switch (this.side) {
            case 0:
                return marginLayoutParams.leftMargin;
            default:
                return marginLayoutParams.rightMargin;
        }
    }

    @Override
    public final int getExpandedOffset() {
        switch (this.side) {
            case 0:
                SideSheetBehavior sideSheetBehavior = this.behavior;
                // Math.max keeps the expanded offset from going below zero.
                return Math.max(0, sideSheetBehavior.n + sideSheetBehavior.o);
            default:
                SideSheetBehavior sheetBehavior = this.behavior;
                // With m 1000, l 300 and o 16, the expanded offset is 1000 - 300 - 16 = 684.
                return Math.max(0, (sheetBehavior.m - sheetBehavior.l) - sheetBehavior.o);
        }
    }

    @Override
    public final int getHiddenOffset() {
        switch (this.side) {
            case 0:
                SideSheetBehavior sideSheetBehavior = this.behavior;
                return -sideSheetBehavior.l - sideSheetBehavior.o;
            default:
                return this.behavior.m;
        }
    }

    @Override
    public final int getOuterBound() {
        switch (this.side) {
            case 0:
                return this.behavior.o;
            default:
                return this.behavior.m;
        }
    }

    @Override
    public final int getInnerBound() {
        switch (this.side) {
            case 0:
                // The left variant uses -l without o, while getHiddenOffset subtracts o as well,
                // so the two differ whenever o is nonzero.
                return -this.behavior.l;
            default:
                return getExpandedOffset();
        }
    }

    @Override
    public final int getOuterEdge(View view) {
        switch (this.side) {
            case 0:
                return view.getRight() + this.behavior.o;
            default:
                return view.getLeft() - this.behavior.o;
        }
    }

    @Override
    public final int getParentEdge(CoordinatorLayout coordinatorLayout) {
        switch (this.side) {
            case 0:
                return coordinatorLayout.getLeft();
            default:
                return coordinatorLayout.getRight();
        }
    }

    @Override
    public final int getEdgeSide() {
        switch (this.side) {
            case 0:
                // Each variant returns the opposite code of its own side, 1 for left and 0 for
                // right.
                return 1;
            default:
                return 0;
        }
    }

    @Override
    public final boolean isReleasedPastMidpoint(View view) {
        switch (this.side) {
            case 0:
                // Integer division: with expanded 0 and hidden -300 the midpoint is 150, so a
                // released right edge below 150 counts.
                return view.getRight() < (getExpandedOffset() - getHiddenOffset()) / 2;
            default:
                // With m 1000 and expanded 700 the midpoint is 850, so a left edge past 850
                // counts.
                return view.getLeft() > (getExpandedOffset() + this.behavior.m) / 2;
        }
    }

    @Override
    public final boolean isSwipeSignificant(float xVelocity, float yVelocity) {
        switch (this.side) {
            case 0:
                if (Math.abs(xVelocity) > Math.abs(yVelocity)) {
                    this.behavior.getClass();
                    // Both sides apply the same test: the swipe must be mostly horizontal with
                    // speed above 500; the getClass call throws if behavior is null.
                    if (Math.abs(xVelocity) > 500) {
                        return true;
                    }
                }
                return false;
            default:
                if (Math.abs(xVelocity) > Math.abs(yVelocity)) {
                    this.behavior.getClass();
                    if (Math.abs(xVelocity) > 500) {
                        return true;
                    }
                }
                return false;
        }
    }

    @Override
    public final boolean shouldHide(View view, float velocity) {
        switch (this.side) {
            case 0:
                // Projects the edge by velocity times behavior k and hides when the absolute
                // result exceeds 0.5; for example, k 0.1, velocity -100 and left 0 give 10, so it
                // hides.
                return Math.abs((velocity * this.behavior.k) + ((float) view.getLeft())) > 0.5f;
            default:
                return Math.abs((velocity * this.behavior.k) + ((float) view.getRight())) > 0.5f;
        }
    }

    @Override
    public final boolean isMovingOutward(float velocity) {
        switch (this.side) {
            case 0:
                // Outward is positive velocity on the left variant and negative on the right.
                return velocity > 0.0f;
            default:
                return velocity < 0.0f;
        }
    }

    @Override
    public final void updateEdgeMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int position, int margin) {
        switch (this.side) {
            case 0:
                // Positions beyond m leave the margin unchanged on both sides.
                if (position <= this.behavior.m) {
                    marginLayoutParams.leftMargin = margin;
                    return;
                }
                return;
            default:
                int outerBound = this.behavior.m;
                if (position <= outerBound) {
                    // The right variant ignores the margin argument and derives it from position;
                    // with m 1000 and position 900 the right margin becomes 100.
                    marginLayoutParams.rightMargin = outerBound - position;
                    return;
                }
                return;
        }
    }
}
