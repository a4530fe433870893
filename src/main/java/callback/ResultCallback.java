/*
 * Decides what happens after a permission request returns, for the screen held in activity. Any
 * refusal shows the exit dialog. When everything is granted, mode 29 on Android 12 and later first
 * launches the Bluetooth connect request if that permission is still missing. Otherwise the
 * isDialogNotFirst flag in the session preferences picks between the screen's first-time dialog
 * and moving on toward a call.
 */
package callback;

import android.content.Intent;
import android.os.Build;

import ads.manager.AdManager;
import ads.manager.AdsConfig;

import com.belbenor.Activity.AdvOfCall.AdvOfCallSecondActivity;
import com.belbenor.Activity.BaseActivity;
import com.belbenor.Activity.MainActivity;
import com.belbenor.Activity.SearchingActivity;
import com.belbenor.Activity.UserSelectRoomActivity;

import java.util.Map;

import util.ActivityStack;

/**
 * Permission results on the way into a call. Mode 29 is home's camera, microphone and phone
 * request; 17, 18 and 20 are the Bluetooth request of home, room selection and the advice screen.
 * Granted goes on as the screen's own click does, the first time through its notice; refused shows
 * the permission dialog.
 */
public final class ResultCallback implements result.ResultCallback {
    public final int mode;
    public final BaseActivity activity;

    public ResultCallback(int mode, BaseActivity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onResult(Object result) {
        // A map counts as granted only when no entry is false, so an empty map counts as granted.
        // A result that is not a map must equal Boolean.TRUE, so null counts as refused. Example:
        // {CAMERA=true, RECORD_AUDIO=false} gives false.
        boolean granted = result instanceof Map ? !((Map) result).containsValue(false) : Boolean.TRUE.equals(result);
        if (!granted) {
            activity.showExitDialog();
            return;
        }
        // Bluetooth connect is a runtime permission only from API 31 (VERSION_CODES.S), hence the
        // version check. Mode 29 casts the activity to MainActivity to reach its launcher.
        if (mode == 29 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !ActivityStack.hasPermissions(activity, "android.permission.BLUETOOTH_CONNECT")) {
            ((MainActivity) activity).bluetoothPermissionLauncher.launch("android.permission.BLUETOOTH_CONNECT");
            // Returning here leaves the rest of the flow to the Bluetooth request's own result.
            return;
        }
        // The flag reads false until it is written, so the first pass always shows the screen's
        // dialog.
        boolean dialogShown = activity.sessionPrefs.preferences.getBoolean("isDialogNotFirst", false);
        switch (mode) {
            case 18:
                if (!dialogShown) {
                    ((UserSelectRoomActivity) activity).showCancelDialog();
                } else if (AdsConfig.getConfig().videoCallDirect != null && AdsConfig.getConfig().videoCallDirect == 0) {
                    activity.startActivity(new Intent(activity, SearchingActivity.class));
                } else {
                    AdManager.showInterstitialAd(activity);
                }
                return;
            case 20:
                if (!dialogShown) {
                    AdvOfCallSecondActivity.showCancelDialog((AdvOfCallSecondActivity) activity);
                } else {
                    AdManager.showInterstitialAd(activity);
                }
                return;
            // Covers modes 29 and 17, both cast to MainActivity.
            default:
                if (!dialogShown) {
                    MainActivity.showAboutDialog((MainActivity) activity);
                } else {
                    ((MainActivity) activity).needsRefresh = true;
                    AdManager.showInterstitialAd(activity);
                }
        }
    }
}
