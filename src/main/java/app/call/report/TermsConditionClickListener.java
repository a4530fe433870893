/*
 * Opens the terms-and-conditions screen from settings directly. Unlike the user-profile and
 * call-terms listeners, it sets no shared flag and shows no ad.
 */
package app.call.report;

import android.content.Intent;
import android.view.View;

import com.belbenor.Activity.AppSettingActivity;
import com.belbenor.Activity.CallTerms.CallTermsConditionActivity;

public final class TermsConditionClickListener implements View.OnClickListener {
    public final AppSettingActivity activity;

    public TermsConditionClickListener(AppSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AppSettingActivity activity = this.activity;
        activity.startActivity(new Intent(activity, CallTermsConditionActivity.class));
    }
}
