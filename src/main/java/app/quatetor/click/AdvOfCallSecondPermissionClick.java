/*
 * Decides what a tap does: start UserSelectRoomActivity directly when the config says so,
 * otherwise request missing permissions, then show an interstitial or the cancel dialog.
 */
package app.quatetor.click;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.belbenor.Activity.AdvOfCall.AdvOfCallSecondActivity;
import com.belbenor.Activity.UserSelectRoomActivity;

import ads.manager.AdManager;
import ads.manager.AdsConfig;

import util.ActivityStack;

public final class AdvOfCallSecondPermissionClick implements View.OnClickListener{

    public final AdvOfCallSecondActivity activity;

    public AdvOfCallSecondPermissionClick(AdvOfCallSecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The null test comes first because == 0 unboxes videoCallDirect and would throw
        // NullPointerException on null. A null or non-zero value falls through to the permission
        // steps.
        if(AdsConfig.getConfig().videoCallDirect != null && (AdsConfig.getConfig().videoCallDirect == 0)){
            // A videoCallDirect of 0 skips every permission check and starts
            // UserSelectRoomActivity through AdManager.showAdAndStartIntent with false.
            AdManager.showAdAndStartIntent(activity, new Intent(activity, UserSelectRoomActivity.class), false);
        }else {
            if (!ActivityStack.hasPermissions(activity, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE)) {
                // All three are requested in one launch; the checks below are reached only on a
                // later tap.
                activity.multiPermissionLauncher.launch(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE});
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !ActivityStack.hasPermissions(activity, Manifest.permission.BLUETOOTH_CONNECT)) {
                // BLUETOOTH_CONNECT is a runtime permission only from API level S, so older
                // devices skip straight to the flag test.
                activity.bluetoothPermissionLauncher.launch(Manifest.permission.BLUETOOTH_CONNECT);
            } else if (activity.sessionPrefs.preferences.getBoolean("isDialogNotFirst", false)) {
                // isDialogNotFirst becomes true only through the dialog's OK click; until then,
                // each tap reaching here shows the cancel dialog.
                AdManager.showInterstitialAd(activity);
            } else {
                AdvOfCallSecondActivity.showCancelDialog(activity);
            }
        }
    }
}
