package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

import widget.ExpandedItemHolder;

/** Stand-in for AppCompat's Toolbar. */
public class Toolbar extends FrameLayout {
    public ExpandedItemHolder G0;

    /**
     * Children are laid out as in a FrameLayout; AppCompat's Toolbar is its own ViewGroup with
     * title, logo and navigation views.
     */
    public Toolbar(Context context) {
        super(context);
    }
}
