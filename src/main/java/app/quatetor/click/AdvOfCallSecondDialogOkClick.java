/*
 * Closes the cancel dialog on OK, after marking it seen and showing an interstitial ad.
 */
package app.quatetor.click;

import dialog.CancelDialog;

import android.view.View;

import com.belbenor.Activity.AdvOfCall.AdvOfCallSecondActivity;

import ads.manager.AdManager;

public final class AdvOfCallSecondDialogOkClick implements View.OnClickListener{

    public final AdvOfCallSecondActivity activity;
    public final CancelDialog dialog;

    public AdvOfCallSecondDialogOkClick(AdvOfCallSecondActivity activity, CancelDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // AdvOfCallSecondPermissionClick reads this flag, so once OK is pressed its later taps
        // show the interstitial instead of this dialog.
        activity.sessionPrefs.putBoolean("isDialogNotFirst", true);
        AdManager.showInterstitialAd(activity);
        dialog.dismiss();
    }
}
