/*
 * Confirms the CancelDialog on the main screen. It marks the activity for refresh and stores
 * isDialogNotFirst as true, so later StartCallClickListener clicks skip the about dialog and go
 * straight to an interstitial. It then shows an interstitial ad and dismisses the dialog.
 */
package app.call.report;

import android.view.View;

import ads.manager.AdManager;
import com.belbenor.Activity.MainActivity;
import dialog.CancelDialog;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final CancelDialog dialog;

    public DialogDismissClickListener(MainActivity mainActivity, CancelDialog cancelDialog) {
        this.activity = mainActivity;
        this.dialog = cancelDialog;
    }

    @Override
    public void onClick(View view) {
        MainActivity activity = this.activity;
        activity.needsRefresh = true;
        activity.sessionPrefs.putBoolean("isDialogNotFirst", true);
        AdManager.showInterstitialAd(activity);
        dialog.dismiss();
    }
}
