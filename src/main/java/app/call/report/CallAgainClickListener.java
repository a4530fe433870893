/*
 * Call-again button handler. It reads videoCallDirect from the shared AdsConfig at click time,
 * then either starts SearchingActivity directly or passes the activity to
 * AdManager.showInterstitialAd.
 */
package app.call.report;

import android.content.Intent;
import android.view.View;

import ads.manager.AdManager;
import ads.manager.AdsConfig;
import com.belbenor.Activity.AgainCallActivity;
import com.belbenor.Activity.SearchingActivity;

/**
 * Chooses between the searching screen and an interstitial ad based on the configured search type.
 */
public final class CallAgainClickListener
implements View.OnClickListener {
    public final AgainCallActivity activity;

    public CallAgainClickListener(AgainCallActivity againCallActivity) {
        this.activity = againCallActivity;
    }

    @Override
    public final void onClick(View view) {
        // This is read on every click, so a changed config value takes effect on the next tap.
        Integer searchType = AdsConfig.getConfig().videoCallDirect;
        AgainCallActivity againCallActivity = this.activity;
        // A null search type or a value of 1 shows the ad; any other value opens
        // SearchingActivity.
        if (searchType != null && searchType.intValue() != 1) {
            againCallActivity.startActivity(new Intent(againCallActivity, SearchingActivity.class));
            return;
        }
        AdManager.showInterstitialAd(againCallActivity);
    }
}
