/*
 * Holds the activity passed in at construction, and every click makes one call to
 * AdManager.openCustomTab with it; the clicked view is ignored.
 */
package ads.manager;

import android.app.Activity;
import android.view.View;

/**
 * Click handler that passes its activity to AdManager.openCustomTab; no dialog is involved.
 */
public final class CustomTabClickListener implements View.OnClickListener {
    public final Activity activity;

    public CustomTabClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AdManager.openCustomTab(activity);
    }
}
