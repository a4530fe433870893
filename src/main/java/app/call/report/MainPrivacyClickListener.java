/*
 * Opens the privacy screen from the main screen behind an ad. It marks the main activity as
 * needing a refresh first, unlike PrivacyPolicyClickListener, which opens the same screen from
 * settings without an ad.
 */
package app.call.report;

import android.content.Intent;
import android.view.View;

import com.belbenor.Activity.CallTerms.CallTermsPrivacyActivity;
import com.belbenor.Activity.MainActivity;
import ads.manager.AdManager;

public final class MainPrivacyClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainPrivacyClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        MainActivity mainActivity = this.activity;
        mainActivity.needsRefresh = true;
        AdManager.showAdAndStartIntent(mainActivity, new Intent(mainActivity, CallTermsPrivacyActivity.class), false);
    }
}
