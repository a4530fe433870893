package k;

import android.view.MenuItem;

/** Stand-in for AppCompat's ActionMode.Callback. */
public interface a_2 {
    boolean a(b_2 mode, MenuItem item);

    boolean b(b_2 mode, l.l_2 menu);

    void i(b_2 mode);
}
