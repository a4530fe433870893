/*
 * setTransitioning only stores the flag, while AppCompat also blocks focus to children during the
 * transition.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for AppCompat's ActionBarContainer. */
public class ActionBarContainer extends FrameLayout {
    public boolean transitioning;

    public ActionBarContainer(Context context) {
        super(context);
    }

    public void setTransitioning(boolean transitioning) {
        this.transitioning = transitioning;
    }
}
