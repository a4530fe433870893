/*
 * Opens the about-us screen when the attached view is clicked. It keeps the settings activity it
 * was built with, so the new screen starts on top of settings, with no ad shown first.
 */
package app.call.report;

import android.content.Intent;
import android.view.View;

import com.belbenor.Activity.AppAboutUsActivity;
import com.belbenor.Activity.AppSettingActivity;

public final class AboutUsClickListener implements View.OnClickListener {
    public final AppSettingActivity activity;

    public AboutUsClickListener(AppSettingActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        AppSettingActivity activity = this.activity;
        activity.startActivity(new Intent(activity, AppAboutUsActivity.class));
    }
}
