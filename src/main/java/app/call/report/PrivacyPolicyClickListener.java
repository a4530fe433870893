/*
 * Opens the privacy policy screen from settings directly, with no ad and no change to shared
 * flags. The same screen class is also reached from the main screen through
 * MainPrivacyClickListener.
 */
package app.call.report;

import android.content.Intent;
import android.view.View;

import com.belbenor.Activity.AppSettingActivity;
import com.belbenor.Activity.CallTerms.CallTermsPrivacyActivity;

public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final AppSettingActivity activity;

    public PrivacyPolicyClickListener(AppSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AppSettingActivity activity = this.activity;
        activity.startActivity(new Intent(activity, CallTermsPrivacyActivity.class));
    }
}
