/*
 * One CountDownTimer subclass whose constructor picks the duration and a kind code, and whose
 * onTick and onFinish switch on that code to act on the stored target. Kind 0 counts down a
 * call-again button over four seconds, kind 1 shows an interstitial after three seconds and kind 2
 * reports an ad failure after fifteen. Kind 3 asks the splash screen to check for updates, on
 * finish or early on any tick once AdManager.enabledFlag is set.
 */
package app.call.report;

import android.os.CountDownTimer;

import ads.manager.AdManager;
import ads.manager.AdsConfig;
import config.ConfigRequest;
import callbacks.ActivityAction;

import com.belbenor.Activity.AgainCallActivity;
import com.belbenor.Activity.SearchingActivity;
import com.belbenor.Ads.AdsActivity.SplashActivity;

public final class CallCountdownTimer extends CountDownTimer {
    public final int kind;
    public final Object target;

    public CallCountdownTimer(ConfigRequest request) {
        super(5000L, 1000L);
        this.kind = 3;
        this.target = request;
    }

    public CallCountdownTimer(AgainCallActivity activity) {
        super(4000L, 1000L);
        this.kind = 0;
        this.target = activity;
    }

    public CallCountdownTimer(SearchingActivity activity) {
        super(3000L, 1000L);
        this.kind = 1;
        this.target = activity;
    }

    public CallCountdownTimer(ActivityAction task) {
        // The interval equals the duration, so no tick is expected before onFinish, and kind 2
        // ignores ticks anyway.
        super(15000L, 15000L);
        this.kind = 2;
        this.target = task;
    }

    @Override
    public final void onFinish() {
        switch (kind) {
            case 0: {
                AgainCallActivity activity = (AgainCallActivity) target;
                activity.callAgainButton.setEnabled(true);
                activity.callAgainButton.setText("Call again");
                return;
            }
            case 1:
                cancel();
                AdManager.showInterstitialAd((SearchingActivity) target);
                return;
            case 2:
                // The flag is set before onAdFailed runs, so code it triggers already sees the
                // timeout.
                AdManager.timerExpired = true;
                ((ActivityAction) target).onAdFailed();
                return;
            // Only kind 3 reaches here; it finds the splash screen through AdsConfig.getActivity
            // rather than through target.
            default:
                ((SplashActivity) AdsConfig.getActivity()).checkForUpdate();
                return;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        switch (kind) {
            case 0: {
                AgainCallActivity activity = (AgainCallActivity) target;
                // Each one-second tick lowers the activity's counter by one before showing it, so
                // the label tracks whatever value the activity started it from.
                activity.countdownSeconds--;
                activity.callAgainButton.setText("Call again (" + activity.countdownSeconds + ")");
                return;
            }
            case 1:
            case 2:
                break;
            default:
                if (AdManager.enabledFlag) {
                    ((SplashActivity) AdsConfig.getActivity()).checkForUpdate();
                    // Cancelling after the early check stops onFinish from calling checkForUpdate
                    // a second time.
                    cancel();
                }
                break;
        }
    }
}
