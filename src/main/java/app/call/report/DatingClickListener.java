/*
 * Sends the main screen to the dating screen behind an ad. It first marks the main activity as
 * needing a refresh, then lets AdManager.showAdAndStartIntent show an ad and start the screen.
 */
package app.call.report;

import android.content.Intent;
import android.view.View;

import com.belbenor.Activity.AdvOfCall.DatingMainActivity;
import com.belbenor.Activity.MainActivity;
import ads.manager.AdManager;

public final class DatingClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public DatingClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        MainActivity mainActivity = this.activity;
        mainActivity.needsRefresh = true;
        AdManager.showAdAndStartIntent(mainActivity, new Intent(mainActivity, DatingMainActivity.class), false);
    }
}
