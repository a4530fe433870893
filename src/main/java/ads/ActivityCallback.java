/*
 * One FullScreenContentCallback type serves seven ad slots, branching on kind in each event. For
 * the six interstitial kinds it empties the matching helper's static ad field and reports the
 * outcome to that helper's adHelper. It then calls the helper's checkRotation with target, which
 * may start the next preload. Any other kind moves the splash screen that owns the
 * ActivityAdLoader on to its next screen.
 */
package ads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import ads.appopen.ActivityAdLoader;
import app.ads.interstitial.InterstitialHelper;
import app.ads.splash.SplashInterstitialHelper;
import com.belbenor.Ads.AdsActivity.SplashActivity;

/**
 * Full-screen callback of the preloaded interstitials and of the splash app-open ad. kind picks
 * the slot: 0 and 1 are UiInterstitialHelper's admob and adManager ads, 2 and 3
 * InterstitialHelper's, 4 and 5 SplashInterstitialHelper's; target is then the activity. Any other
 * kind is the splash app-open ad, and target is its ActivityAdLoader.
 */
public final class ActivityCallback extends FullScreenContentCallback {
    /**
     * Only kinds 0 to 5 cast target to Activity; every other value casts it to ActivityAdLoader,
     * so the type of target must match kind or the event throws.
     */
    public final int kind;
    public final Object target;

    public ActivityCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The slot is cleared before the action runs, then the helper may preload the next ad.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        switch (kind) {
            case 0:
                // The field must be null before checkRotation runs, because the loaders only
                // request a new ad while their slot is empty.
                UiInterstitialHelper.admobAd = null;
                UiInterstitialHelper.adHelper.onAdDismissed();
                // checkRotation also advances the shared counter, so each closed ad counts toward
                // the next preload.
                UiInterstitialHelper.checkRotation((Activity) target);
                break;
            case 1:
                UiInterstitialHelper.adManagerAd = null;
                UiInterstitialHelper.adHelper.onAdDismissed();
                UiInterstitialHelper.checkRotation((Activity) target);
                break;
            case 2:
                InterstitialHelper.admobAd = null;
                InterstitialHelper.adHelper.onAdDismissed();
                InterstitialHelper.checkRotation((Activity) target);
                break;
            case 3:
                InterstitialHelper.adManagerAd = null;
                InterstitialHelper.adHelper.onAdDismissed();
                InterstitialHelper.checkRotation((Activity) target);
                break;
            case 4:
                SplashInterstitialHelper.admobAd = null;
                SplashInterstitialHelper.adHelper.onAdDismissed();
                SplashInterstitialHelper.checkRotation((Activity) target);
                break;
            case 5:
                SplashInterstitialHelper.adManagerAd = null;
                SplashInterstitialHelper.adHelper.onAdDismissed();
                SplashInterstitialHelper.checkRotation((Activity) target);
                break;
            // For the app-open ad nothing is cleared or preloaded; the splash simply continues.
            default:
                ((SplashActivity) ((ActivityAdLoader) target).activity).startNextScreen();
                break;
        }
    }

    /**
     * A show failure is handled like a dismissal, except that the action is told the ad failed.
     */
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // The branches mirror the dismissal case with onAdFailed in place of onAdDismissed, so a
        // failed show still frees the slot and still advances the rotation counter.
        switch (kind) {
            case 0:
                UiInterstitialHelper.admobAd = null;
                UiInterstitialHelper.adHelper.onAdFailed();
                UiInterstitialHelper.checkRotation((Activity) target);
                break;
            case 1:
                UiInterstitialHelper.adManagerAd = null;
                UiInterstitialHelper.adHelper.onAdFailed();
                UiInterstitialHelper.checkRotation((Activity) target);
                break;
            case 2:
                InterstitialHelper.admobAd = null;
                InterstitialHelper.adHelper.onAdFailed();
                InterstitialHelper.checkRotation((Activity) target);
                break;
            case 3:
                InterstitialHelper.adManagerAd = null;
                InterstitialHelper.adHelper.onAdFailed();
                InterstitialHelper.checkRotation((Activity) target);
                break;
            case 4:
                SplashInterstitialHelper.admobAd = null;
                SplashInterstitialHelper.adHelper.onAdFailed();
                SplashInterstitialHelper.checkRotation((Activity) target);
                break;
            case 5:
                SplashInterstitialHelper.adManagerAd = null;
                SplashInterstitialHelper.adHelper.onAdFailed();
                SplashInterstitialHelper.checkRotation((Activity) target);
                break;
            // A splash ad that cannot show also leads straight to the next screen, so startup does
            // not wait on it.
            default:
                ((SplashActivity) ((ActivityAdLoader) target).activity).startNextScreen();
                break;
        }
    }
}
