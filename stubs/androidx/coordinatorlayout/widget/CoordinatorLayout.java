package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for AndroidX's CoordinatorLayout. */
public class CoordinatorLayout extends FrameLayout {
    public CoordinatorLayout(Context context) {
        // A plain frame; AndroidX's CoordinatorLayout is a ViewGroup that runs the children's
        // Behaviors.
        super(context);
    }
}
