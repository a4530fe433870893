/*
 * Install-button handler of the custom app-open page. AdManager finds the link itself, so only the
 * activity is passed.
 */
package listeners;

import android.view.View;

import ads.manager.AdManager;

import com.belbenor.Ads.AdsActivity.AppOpenActivity;

/**
 * Install button of the custom app-open page: opens the custom ad's link.
 */
public final class AppOpenClickListener implements View.OnClickListener {
    public final AppOpenActivity activity;

    public AppOpenClickListener(AppOpenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AdManager.openCustomTab(activity);
    }
}
