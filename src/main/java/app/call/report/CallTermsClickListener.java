/*
 * Opens the call-terms screen from settings. It sets the shared ActivityStack.hideOptions flag to
 * true before starting the activity, so the flag is already set when the new screen comes up.
 */
package app.call.report;

import android.content.Intent;
import android.view.View;

import util.ActivityStack;
import com.belbenor.Activity.AppSettingActivity;
import com.belbenor.Activity.CallTerms.CallTermsMainActivity;

public final class CallTermsClickListener implements View.OnClickListener {
    public final AppSettingActivity activity;

    public CallTermsClickListener(AppSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ActivityStack.hideOptions = true;
        AppSettingActivity activity = this.activity;
        activity.startActivity(new Intent(activity, CallTermsMainActivity.class));
    }
}
