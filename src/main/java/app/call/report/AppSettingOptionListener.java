package app.call.report;

import android.view.View;

import com.belbenor.Activity.AppSettingActivity;

/**
 * Acts as a back press, which closes the settings screen.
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
