package app.call.report;

import android.view.View;

import com.belbenor.Activity.AppSettingActivity;

/**
 * Shows the dialog the settings activity already holds, so no new dialog is created on each click.
 */
public final class AppSettingOptionListener implements View.OnClickListener {
    public final AppSettingActivity activity;

    public AppSettingOptionListener(AppSettingActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
