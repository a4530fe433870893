package app.sidesheet;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Writes go through behavior.a, so the edge selected there decides which margin is animated.
 */
public final class MarginAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final SideSheetBehavior behavior;
    public final ViewGroup.MarginLayoutParams layoutParams;
    public final int startMargin;
    public final View view;

    public MarginAnimationListener(SideSheetBehavior sideSheetBehavior, ViewGroup.MarginLayoutParams marginLayoutParams, int i, View view) {
        this.behavior = sideSheetBehavior;
        this.layoutParams = marginLayoutParams;
        this.startMargin = i;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Animates the edge margin from its start value down to zero.
        this.behavior.a.setEdgeMargin(this.layoutParams, anim.Interpolation.lerp(valueAnimator.getAnimatedFraction(), this.startMargin, 0));
        // Mutating layout params in place does not schedule a layout pass, so one is requested on
        // every frame.
        this.view.requestLayout();
    }
}
