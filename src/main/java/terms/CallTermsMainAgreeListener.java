/*
 * Agree-button handler of the terms hub. It saves the choice first and then navigates through
 * AdManager.
 */
package terms;

import android.content.Intent;
import android.view.View;

import ads.manager.AdManager;
import ads.manager.AdsConfig;

import com.belbenor.Activity.CallTerms.CallTermsMainActivity;
import com.belbenor.Activity.InfoOfUser.UserNameEnterActivity;
import com.belbenor.Activity.MainActivity;

/**
 * Agree on the terms hub: stores the choice, then goes on as the consent screen does once the
 * policy is accepted (startScreen 2, or 1 after the profile was made, goes home; otherwise name
 * entry).
 */
public final class CallTermsMainAgreeListener implements View.OnClickListener {
    public final CallTermsMainActivity activity;

    public CallTermsMainAgreeListener(CallTermsMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CallTermsMainActivity activity = this.activity;
        // The flag is saved before any ad or navigation starts.
        activity.sessionPrefs.putBoolean("isNotFirstPolicy", true);
        Integer startScreen = AdsConfig.getConfig().startScreen;
        Intent intent;
        // startScreen 2 goes home; 1 goes home only when notFirstTime is set; 0, 3 or null go to
        // name entry. The null check avoids an unboxing exception.
        if (startScreen != null && (startScreen == 2 || (startScreen == 1 && activity.notFirstTime))) {
            intent = new Intent(activity, MainActivity.class);
        } else {
            intent = new Intent(activity, UserNameEnterActivity.class);
        }
        // Passes the same true flag as the app list's start button.
        AdManager.showAdAndStartIntent(activity, intent, true);
    }
}
