package l;

import android.content.Context;

/** Stand-in for AppCompat's MenuBuilder. */
public class l_2 {
    public final Context context;
    public int e0;
    public j X;

    public l_2(Context context) {
        this.context = context;
    }

    /** stopDispatchingItemsChanged */
    public void w() {
    }

    /** startDispatchingItemsChanged */
    public void v() {
    }
}
