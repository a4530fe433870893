/*
 * Opens the settings screen from the main screen behind an ad. It marks the main activity as
 * needing a refresh before AdManager.showAdAndStartIntent shows the ad and starts the screen.
 */
package app.call.report;

import android.content.Intent;
import android.view.View;

import com.belbenor.Activity.AppSettingActivity;
import com.belbenor.Activity.MainActivity;
import ads.manager.AdManager;

public final class OpenSettingsClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenSettingsClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        MainActivity mainActivity = this.activity;
        mainActivity.needsRefresh = true;
        AdManager.showAdAndStartIntent(mainActivity, new Intent(mainActivity, AppSettingActivity.class), false);
    }
}
