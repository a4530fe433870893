/*
 * Accept-button handler of the required-update dialog. It holds no state and takes the current
 * activity from AdManager.
 */
package manager;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import ads.manager.AdManager;

/**
 * "Update Required" accept button: opens this app's store page and leaves the app.
 */
public final class ExitAppListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        Activity activity = AdManager.currentActivity;
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        // Finishing after starting the store intent closes only the current screen.
        activity.finish();
    }
}
