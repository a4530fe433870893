/*
 * Polls the custom-tab flag for one of three owners: kind 0 uses AdManager.retryTimer, kind 1 uses
 * InterstitialController.countdownTimer, and any other value uses SplashManager.countdownTimer.
 * Each tick waits while ads.manager.AdManager.customTabOpened is true; once it is false, the tick
 * cancels the owner's timer and reports onAdDismissed to that owner's adHelper. onFinish restarts
 * the owner's timer, so polling goes on until the flag clears. The owner's field must hold this
 * instance, since the timer is started and cancelled through that field.
 */
package ads;

import android.os.CountDownTimer;

import app.ads.interstitial.InterstitialController;
import app.ads.splash.SplashManager;

public final class AdRetryTimer extends CountDownTimer {
    // Selects which ad manager's timer this instance drives.
    public final int kind;

    public AdRetryTimer(long millisInFuture, long countDownInterval, int kind) {
        super(millisInFuture, countDownInterval);
        this.kind = kind;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        switch (kind) {
            case 0:
                AdManager.retryTimer.start();
                return;
            case 1:
                InterstitialController.countdownTimer.start();
                return;
            default:
                SplashManager.countdownTimer.start();
                return;
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        switch (kind) {
            case 0:
                // While the tab is open the tick does nothing, so dismissal is reported only once
                // the user has come back.
                if (ads.manager.AdManager.customTabOpened) {
                    return;
                }
                AdManager.retryTimer.cancel();
                AdManager.adHelper.onAdDismissed();
                return;
            case 1:
                if (ads.manager.AdManager.customTabOpened) {
                    return;
                }
                InterstitialController.countdownTimer.cancel();
                InterstitialController.adHelper.onAdDismissed();
                return;
            default:
                if (ads.manager.AdManager.customTabOpened) {
                    return;
                }
                SplashManager.countdownTimer.cancel();
                SplashManager.adHelper.onAdDismissed();
                return;
        }
    }
}
