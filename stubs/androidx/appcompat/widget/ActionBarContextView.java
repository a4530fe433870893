/*
 * setTitle and setSubtitle only store the text, while AppCompat also builds and updates its title
 * views.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** Stand-in for AppCompat's ActionBarContextView. */
public class ActionBarContextView extends FrameLayout {
    public View g0;
    public boolean o0;
    public ActionMenuPresenter mActionMenuPresenter;
    public CharSequence title;
    public CharSequence subtitle;

    public ActionBarContextView(Context context) {
        super(context);
    }

    /** killMode */
    public void e() {
        removeAllViews();
        g0 = null;
    }

    public void setTitleOptional(boolean titleOptional) {
        o0 = titleOptional;
    }

    public void setCustomView(View view) {
        removeAllViews();
        g0 = view;
        if (view != null) {
            addView(view);
        }
    }

    public CharSequence getTitle() {
        return title;
    }

    public CharSequence getSubtitle() {
        return subtitle;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void setSubtitle(CharSequence subtitle) {
        this.subtitle = subtitle;
    }
}
