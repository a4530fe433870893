/*
 * Runs the closing step of an action bar hide or show on a WindowDecorActionBar, chosen by mode.
 * Mode 0 hides owner.d, clears owner.s, runs the action mode callback that ActionModeImpl.a() left
 * in owner.k and owner.j, and requests insets again on owner.c. Any other mode clears owner.s and
 * lays out owner.d again.
 */
package app.ui;

import androidx.appcompat.widget.ActionBarOverlayLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

import java.util.WeakHashMap;

import androidx.appcompat.app.WindowDecorActionBar;

public final class ActionBarHideListener extends ViewPropertyAnimatorListenerAdapter {
    public final WindowDecorActionBar owner;
    // 0 finishes hiding the action bar, any other value finishes showing it
    public final int mode;

    public ActionBarHideListener(WindowDecorActionBar owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void c() {
        WindowDecorActionBar owner = this.owner;

        switch (mode) {
            case 0: {
                // Translations are reset only when owner.o is set and g_3 exists.
                if (owner.o && owner.g_3 != null) {
                    owner.g_3.setTranslationY(0.0F);
                    owner.d.setTranslationY(0.0F);
                }
                // 8 is View.GONE.
                owner.d.setVisibility(8);
                owner.d.setTransitioning(false);
                owner.s = null;

                // When owner.p is set, ActionModeImpl.a() stores the callback and mode here
                // instead of calling the callback. It is invoked now, and both fields are cleared
                // so it runs only once.
                k.a_2 callback = owner.k;
                if (callback != null) {
                    callback.i(owner.j);
                    owner.j = null;
                    owner.k = null;
                }

                ActionBarOverlayLayout actionBarOverlayLayout = owner.c;
                if (actionBarOverlayLayout != null) {
                    WeakHashMap viewMap = ViewCompat.sViewPropertyAnimatorMap;
                    ViewCompat.requestApplyInsets(actionBarOverlayLayout);
                }
            } break;

            default: {
                owner.s = null;
                owner.d.requestLayout();
            } break;
        }
    }
}
