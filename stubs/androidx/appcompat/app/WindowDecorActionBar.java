/*
 * D has an empty body, while AppCompat's animateToMode switches the bars' visibility.
 */
package androidx.appcompat.app;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.ActionBarContainer;
import androidx.appcompat.widget.ActionBarContextView;
import androidx.appcompat.widget.ActionBarOverlayLayout;

/** Stand-in for AppCompat's WindowDecorActionBar. */
public class WindowDecorActionBar {
    public Context a;
    public ActionBarOverlayLayout c;
    public ActionBarContainer d;
    public ActionBarContextView f;
    public View g_3;
    public k.b_2 i;
    public k.b_2 j;
    public k.a_2 k;
    public boolean o;
    public boolean p;
    public boolean u;
    public Object s;

    /** animateToMode */
    public void D(boolean toActionMode) {
    }
}
