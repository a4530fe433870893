/*
 * Backs an action mode on a WindowDecorActionBar. It owns a menu, forwards the title, subtitle and
 * custom view to the ActionBarContextView in owner.f, and relays menu events to its callback. It
 * acts only while owner.i refers to it. a() ends the mode: it calls the callback at once, or, when
 * owner.p is set, leaves the callback in owner.k and owner.j for ActionBarHideListener's mode 0
 * step to run. After a(), callback is null and o and r do nothing.
 */
package app.ui;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;
import androidx.appcompat.widget.ActionMenuPresenter;

import com.google.android.gms.internal.ads.b5_2;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import androidx.appcompat.app.WindowDecorActionBar;

public final class ActionModeImpl extends k.b_2 implements l.j {
    public final WindowDecorActionBar owner;

    public final Context context;
    public final l.l_2 menu;
    public k.a_2 callback;
    public WeakReference<View> customViewRef;

    public ActionModeImpl(WindowDecorActionBar owner, Context context, b5_2 callback) {
        this.owner = owner;
        this.context = context;
        this.callback = callback;
        l.l_2 newMenu = new l.l_2(context);
        newMenu.e0 = 1;
        this.menu = newMenu;
        this.menu.X = this;
    }

    @Override
    public final MenuInflater d() {
        return new k.j(context);
    }

    @Override
    public final l.l_2 c() {
        return this.menu;
    }

    @Override
    public final void a() {
        WindowDecorActionBar owner = this.owner;

        // A mode that is no longer the owner's current one does nothing.
        if (owner.i != this) return;

        if (owner.p) {
            owner.j = this;
            owner.k = callback;
        } else {
            callback.i(this);
        }

        // Cleared so that o and r stop forwarding to the callback once the mode has finished.
        this.callback = null;
        owner.D(false);

        ActionBarContextView actionBarContextView = owner.f;
        if (actionBarContextView.g0 == null) {
            actionBarContextView.e();
        }
        owner.c.setHideOnContentScrollEnabled(owner.u);
        // Cleared last; after this, g on this mode returns early as well.
        owner.i = null;
    }

    @Override
    public final void g() {
        if (owner.i != this) {
            return;
        }

        // w and v bracket the callback, and the finally block makes sure v runs even if the
        // callback throws.
        this.menu.w();
        try {
            callback.b(this, this.menu);
        } finally {
            this.menu.v();
        }
    }

    @Override
    public final void n(boolean titleOptional) {
        U = titleOptional;
        owner.f.setTitleOptional(titleOptional);
    }

    @Override
    public final void i(View view) {
        owner.f.setCustomView(view);
        // Held weakly so this mode does not keep the view alive; b() returns null once the view is
        // collected.
        this.customViewRef = new WeakReference<>(view);
    }

    @Override
    public final boolean h() {
        return owner.f.o0;
    }

    @Override
    public final CharSequence e() {
        return owner.f.getSubtitle();
    }

    @Override
    public final CharSequence f() {
        return owner.f.getTitle();
    }

    @Override
    public final View b() {
        Reference<View> ref = this.customViewRef;
        return ref != null ? ref.get() : null;
    }

    @Override
    public final void m(CharSequence title) {
        owner.f.setTitle(title);
    }

    @Override
    public final void k(CharSequence subtitle) {
        owner.f.setSubtitle(subtitle);
    }

    @Override
    public final void l(int resId) {
        // Resolves the string through owner.a's resources and reuses m, as j does with k.
        m(owner.a.getResources().getString(resId));
    }

    @Override
    public final void o(l.l_2 menu) {
        if (callback == null) return;

        this.g();
        ActionMenuPresenter actionMenuPresenter = owner.f.mActionMenuPresenter;
        if (actionMenuPresenter != null) {
            actionMenuPresenter.l();
        }
    }

    @Override
    public final void j(int resId) {
        k(owner.a.getResources().getString(resId));
    }

    @Override
    public final boolean r(l.l_2 menu, MenuItem item) {
        // Returns false once the mode has finished and callback is null.
        return callback != null && callback.a(this, item);
    }
}
