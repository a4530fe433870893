/*
 * Start-button handler of the app list screen. It hands navigation to AdManager.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import ads.manager.AdManager;

import com.belbenor.Activity.CallTerms.CallTermsUseOfTermsActivity;
import com.belbenor.Ads.AdsActivity.AdsAppListActivity;

/**
 * Start button of the app list: goes on to the consent screen, closing the list.
 */
public final class AdsListClickListener implements View.OnClickListener {
    public final AdsAppListActivity activity;

    public AdsListClickListener(AdsAppListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Navigation goes through AdManager so that an ad can come before the consent screen. The
        // true flag is the same one the terms hub's agree button passes.
        AdManager.showAdAndStartIntent(activity, new Intent(activity, CallTermsUseOfTermsActivity.class), true);
    }
}
