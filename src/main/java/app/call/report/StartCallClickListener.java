/*
 * Decides what the start-call button on the main screen does. When the config sets videoCallDirect
 * to 0, it shows an ad and opens the room-selection screen. Otherwise it checks the camera, audio
 * and phone-state permissions and requests missing ones through the activity's launchers. On
 * Android 12 and later it also needs Bluetooth connect. Once everything is granted, it shows an
 * interstitial or the about dialog, depending on whether the cancel dialog has been confirmed.
 */
package app.call.report;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;

import ads.manager.AdManager;
import ads.manager.AdsConfig;
import util.ActivityStack;
import com.belbenor.Activity.MainActivity;
import com.belbenor.Activity.UserSelectRoomActivity;

public final class StartCallClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public StartCallClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        // A null videoCallDirect, or any value other than 0, falls through to the permission path
        // below.
        if (AdsConfig.getConfig().videoCallDirect != null && AdsConfig.getConfig().videoCallDirect.intValue() == 0) {
            MainActivity mainActivity = this.activity;
            mainActivity.needsRefresh = true;
            AdManager.showAdAndStartIntent(mainActivity, new Intent(mainActivity, UserSelectRoomActivity.class), false);
            return;
        }
        MainActivity mainActivity2 = this.activity;
        boolean hasPermissions = ActivityStack.hasPermissions(mainActivity2, "android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.READ_PHONE_STATE");
        if (hasPermissions) {
            // Android 12+ also needs the Bluetooth connect permission
            if (Build.VERSION.SDK_INT >= 31 && !ActivityStack.hasPermissions(mainActivity2, "android.permission.BLUETOOTH_CONNECT")) {
                mainActivity2.bluetoothPermissionLauncher.launch("android.permission.BLUETOOTH_CONNECT");
                return;
            }
            // DialogDismissClickListener sets isDialogNotFirst. Until it is set, this branch shows
            // the about dialog instead of an interstitial.
            if (((SharedPreferences) mainActivity2.sessionPrefs.preferences).getBoolean("isDialogNotFirst", false)) {
                mainActivity2.needsRefresh = true;
                AdManager.showInterstitialAd(mainActivity2);
                return;
            } else {
                MainActivity.showAboutDialog(mainActivity2);
                return;
            }
        }
        if (!hasPermissions) {
            mainActivity2.multiPermissionLauncher.launch(new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.READ_PHONE_STATE"});
        }
    }
}
