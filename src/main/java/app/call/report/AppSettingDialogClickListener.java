package app.call.report;

import android.view.View;

import ads.manager.RatingDialog;
import com.belbenor.Activity.AppSettingActivity;

/**
 * Builds a new RatingDialog on every click, so no dialog state carries over between clicks.
 */
public final class AppSettingDialogClickListener implements View.OnClickListener {
    public final AppSettingActivity activity;

    public AppSettingDialogClickListener(AppSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        new RatingDialog(activity).show();
    }
}
