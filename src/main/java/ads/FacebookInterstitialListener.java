/*
 * Routes Audience Network interstitial events by kind to the same eight owners used by the Google
 * load callbacks, 0 to 6 plus a default for any other value. A load clears the owner's loading
 * flag, and kinds 0, 2 and 6 show the ad at once. An error clears the held ad and the flag, then
 * calls the owner's advance step. A dismissal clears the held ad, notifies adHelper for every kind
 * except 4 and 5, and calls checkRotation for kind 1, kind 3 and the default. Clicks, display and
 * impression events are ignored.
 */
package ads;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import app.ads.interstitial.InterstitialController;
import app.ads.interstitial.InterstitialHelper;
import app.ads.nativead.NativeManager;
import app.ads.splash.SplashInterstitialHelper;
import app.ads.splash.SplashManager;
import app.ads3.InterstitialAdManager;

public final class FacebookInterstitialListener implements InterstitialAdListener {
    // Selects which ad manager this listener reports to.
    public final int kind;
    public final Activity activity;

    public FacebookInterstitialListener(Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // com.facebook.ads.AdListener
    public final void onAdClicked(Ad ad) {
    }

    @Override // com.facebook.ads.AdListener
    public final void onAdLoaded(Ad ad) {
        // The ad itself is not stored here: the owner assigned its facebookAd field before calling
        // loadAd, so only the flag needs clearing.
        Activity activity = this.activity;
        switch (kind) {
            case 0:
                // The flag is cleared before showAd, and showAd then also checks isAdLoaded on the
                // stored ad before showing it.
                AdManager.facebookLoading = false;
                AdManager.showAd(activity);
                break;
            case 1:
                UiInterstitialHelper.facebookLoading = false;
                break;
            case 2:
                InterstitialController.facebookLoading = false;
                InterstitialController.showLoadedAd(activity);
                break;
            case 3:
                InterstitialHelper.facebookLoading = false;
                break;
            case 4:
                InterstitialAdManager.facebookLoading = false;
                break;
            case 5:
                NativeManager.facebookLoading = false;
                break;
            case 6:
                SplashManager.facebookLoading = false;
                SplashManager.showLoadedAd(activity);
                break;
            default:
                SplashInterstitialHelper.facebookLoading = false;
                break;
        }
    }

    @Override // com.facebook.ads.AdListener
    public final void onError(Ad ad, AdError error) {
        Activity activity = this.activity;
        switch (kind) {
            case 0:
                // Both fields are reset before advanceMode so that, if the fallback is another
                // Audience Network type, loadFacebookAd builds a new ad instead of finding the
                // failed one or an active load.
                AdManager.facebookAd = null;
                AdManager.facebookLoading = false;
                error.getErrorMessage();
                AdManager.advanceMode(activity);
                break;
            case 1:
                UiInterstitialHelper.facebookAd = null;
                UiInterstitialHelper.facebookLoading = false;
                error.getErrorMessage();
                UiInterstitialHelper.advanceState(activity);
                break;
            case 2:
                InterstitialController.facebookAd = null;
                InterstitialController.facebookLoading = false;
                error.getErrorMessage();
                InterstitialController.advanceState(activity);
                break;
            case 3:
                InterstitialHelper.facebookAd = null;
                InterstitialHelper.facebookLoading = false;
                error.getErrorMessage();
                InterstitialHelper.advanceState(activity);
                break;
            case 4:
                InterstitialAdManager.facebookAd = null;
                InterstitialAdManager.facebookLoading = false;
                error.getErrorMessage();
                InterstitialAdManager.advance(activity);
                break;
            case 5:
                NativeManager.facebookAd = null;
                NativeManager.facebookLoading = false;
                error.getErrorMessage();
                NativeManager.advance(activity);
                break;
            case 6:
                SplashManager.facebookAd = null;
                SplashManager.facebookLoading = false;
                error.getErrorMessage();
                SplashManager.advanceState(activity);
                break;
            default:
                SplashInterstitialHelper.facebookAd = null;
                SplashInterstitialHelper.facebookLoading = false;
                error.getErrorMessage();
                SplashInterstitialHelper.advanceState(activity);
                break;
        }
    }

    @Override // com.facebook.ads.InterstitialAdListener
    public final void onInterstitialDismissed(Ad ad) {
        Activity activity = this.activity;
        switch (kind) {
            case 0:
                // Clearing the held ad means the next loadFacebookAd builds and loads a new ad;
                // with the used ad still held, that call would go straight to showAd.
                AdManager.facebookAd = null;
                AdManager.adHelper.onAdDismissed();
                break;
            case 1:
                UiInterstitialHelper.facebookAd = null;
                UiInterstitialHelper.adHelper.onAdDismissed();
                UiInterstitialHelper.checkRotation(activity);
                break;
            case 2:
                InterstitialController.facebookAd = null;
                InterstitialController.adHelper.onAdDismissed();
                break;
            case 3:
                InterstitialHelper.facebookAd = null;
                InterstitialHelper.adHelper.onAdDismissed();
                InterstitialHelper.checkRotation(activity);
                break;
            // Kinds 4 and 5 only drop the ad; nothing is reported to a helper.
            case 4:
                InterstitialAdManager.facebookAd = null;
                break;
            case 5:
                NativeManager.facebookAd = null;
                break;
            case 6:
                SplashManager.facebookAd = null;
                SplashManager.adHelper.onAdDismissed();
                break;
            default:
                SplashInterstitialHelper.facebookAd = null;
                SplashInterstitialHelper.adHelper.onAdDismissed();
                SplashInterstitialHelper.checkRotation(activity);
                break;
        }
    }

    @Override // com.facebook.ads.InterstitialAdListener
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override // com.facebook.ads.AdListener
    public final void onLoggingImpression(Ad ad) {
    }
}
