package l;

import android.view.MenuItem;

/** Stand-in for AppCompat's MenuBuilder.Callback. */
public interface j {
    boolean r(l_2 menu, MenuItem item);

    void o(l_2 menu);
}
