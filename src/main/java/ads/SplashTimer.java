/*
 * Runs one of two countdowns chosen by constructor. The ad form (1 s, 20 ms ticks, kind 0 to 2)
 * polls customTabOpened for UiInterstitialHelper, InterstitialHelper or SplashInterstitialHelper.
 * Once the flag is false it cancels the owner's timer, clears showPending, reports onAdDismissed
 * and calls checkRotation, and onFinish restarts the owner's timer to keep polling. The splash
 * form (10 s, 500 ms ticks, kind 3) checks the enabled flag on each tick and, once it is set,
 * starts an app-open ad. If the flag is never set within the ten seconds, the timer moves on to
 * the next screen.
 */
package ads;

import android.app.Activity;
import android.os.CountDownTimer;

import ads.appopen.AppOpenAdHelper;
import ads.manager.AdManager;
import callbacks.ActivityAction;
import app.ads.interstitial.InterstitialHelper;
import app.ads.splash.SplashInterstitialHelper;
import com.belbenor.Ads.AdsActivity.SplashActivity;

public final class SplashTimer extends CountDownTimer {
    public final int kind;
    public final Activity activity;
    // Holds the screen mode string for the splash timer, or the ad action otherwise.
    public final Object target;

    /**
     * The 10000 ms length with 500 ms ticks gives the enabled flag about 20 checks before onFinish
     * moves on.
     */
    public SplashTimer(final SplashActivity activity, final String screenMode) {
        super(10000L, 500L);
        this.kind = 3;
        this.activity = activity;
        target = screenMode;
    }

    public SplashTimer(final ActivityAction adAction, final Activity activity, final int tick) {
        super(1000L, 20L);
        this.kind = tick;
        target = adAction;
        this.activity = activity;
    }

    @Override // android.os.CountDownTimer
    public void onFinish() {
        switch (kind) {
            case 0:
                UiInterstitialHelper.countdownTimer.start();
                return;
            case 1:
                InterstitialHelper.countdownTimer.start();
                return;
            case 2:
                SplashInterstitialHelper.countdownTimer.start();
                return;
            default:
                ((SplashActivity) activity).startNextScreen();
                return;
        }
    }

    @Override // android.os.CountDownTimer
    public void onTick(final long milliseconds) {
        switch (kind) {
            case 0:
                if (AdManager.customTabOpened) {
                    return;
                }
                UiInterstitialHelper.countdownTimer.cancel();
                // The pending flag is cleared before onAdDismissed, so code run by that callback
                // sees no show in progress.
                UiInterstitialHelper.showPending = false;
                ((ActivityAction) target).onAdDismissed();
                UiInterstitialHelper.checkRotation(activity);
                return;
            case 1:
                if (AdManager.customTabOpened) {
                    return;
                }
                InterstitialHelper.countdownTimer.cancel();
                InterstitialHelper.showPending = false;
                ((ActivityAction) target).onAdDismissed();
                InterstitialHelper.checkRotation(activity);
                return;
            case 2:
                if (AdManager.customTabOpened) {
                    return;
                }
                SplashInterstitialHelper.countdownTimer.cancel();
                SplashInterstitialHelper.showPending = false;
                ((ActivityAction) target).onAdDismissed();
                SplashInterstitialHelper.checkRotation(activity);
                return;
            default:
                if (AdManager.enabledFlag) {
                    // Cancelling first stops both further ticks and onFinish, so the next screen
                    // is not started while the app-open ad loads.
                    cancel();
                    AppOpenAdHelper.adFlag = "1";
                    // The target here is the screen mode string given to the splash constructor.
                    AppOpenAdHelper.loadAndShow(activity, (String) target);
                    return;
                }
                return;
        }
    }
}
