package app.call.report;

import android.content.Intent;
import android.view.View;

import ads.manager.AdManager;
import ads.manager.AdsConfig;
import dialog.CancelDialog;
import prefs.SessionPreferences;

import com.belbenor.Activity.SearchingActivity;
import com.belbenor.Activity.UserSelectRoomActivity;

public final class DialogConfirmListener implements View.OnClickListener {
    public final UserSelectRoomActivity activity;
    public final CancelDialog dialog;

    public DialogConfirmListener(UserSelectRoomActivity activity, CancelDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * Marks the dialog as seen so later permission results skip it. Goes to SearchingActivity only
     * when videoCallDirect is exactly 0; a null flag shows an interstitial. The dialog is always
     * dismissed.
     */
    @Override
    public void onClick(View v) {
        SessionPreferences sessionPreferences = activity.sessionPrefs;
        sessionPreferences.putBoolean("isDialogNotFirst", true);

        // If videoCallDirect == 0, go to SearchingActivity, otherwise show interstitial
        if (AdsConfig.getConfig().videoCallDirect != null && AdsConfig.getConfig().videoCallDirect.intValue() == 0) {
            activity.startActivity(new Intent(activity, SearchingActivity.class));
        } else {
            AdManager.showInterstitialAd(activity);
        }

        dialog.dismiss();
    }
}
