/*
 * Keeps the activity it was given at construction and passes that same activity to
 * AdManager.openCustomTab on every click, whichever view was clicked.
 */
package ads.manager;

import android.app.Activity;
import android.view.View;

/**
 * Same behaviour as CustomTabClickListener: a click calls AdManager.openCustomTab with the
 * activity.
 */
public final class BannerCustomTabClickListener implements View.OnClickListener {
    public final Activity activity;

    public BannerCustomTabClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AdManager.openCustomTab(activity);
    }
}
