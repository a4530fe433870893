/*
 * Click listener that dismisses its dialog and then resumes the splash ad flow.
 * AdManager.currentActivity must be a SplashActivity at click time, or the cast throws
 * ClassCastException.
 */
package ads.manager;

import android.app.Dialog;
import android.view.View;

import com.belbenor.Ads.AdsActivity.SplashActivity;

public final class DismissDialogSplashListener implements View.OnClickListener {
    public final Dialog dialog;
    public DismissDialogSplashListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        ((SplashActivity) AdManager.currentActivity).startAdsFlow();
    }
}
