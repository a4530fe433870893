/*
 * Receives the result of an Ad Manager interstitial load and routes it by kind to one owner's
 * static fields: 0 AdManager, 1 UiInterstitialHelper, 2 InterstitialController, 3
 * InterstitialHelper, 4 InterstitialAdManager, 5 NativeManager, 6 SplashManager, and any other
 * value SplashInterstitialHelper. On failure it clears that owner's held ad and loading flag and
 * calls the owner's advance step. On success it stores the ad, attaches the content callback and
 * clears the flag. Only kinds 0, 2 and 6 show the ad at once; the others keep it for a later show.
 */
package ads;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

import app.ads.interstitial.InterstitialController;
import app.ads.interstitial.InterstitialHelper;
import app.ads.nativead.NativeManager;
import app.ads.splash.SplashInterstitialHelper;
import app.ads.splash.SplashManager;
import app.ads3.InterstitialAdManager;

public final class AdManagerLoadCallback extends AdManagerInterstitialAdLoadCallback {
    // Selects which ad manager receives the loaded ad.
    public final int kind;
    /**
     * Attached to the ad as soon as it loads, so the show and dismiss events reach the listener
     * the caller built before the request.
     */
    public final FullScreenContentCallback contentCallback;
    public final Activity activity;

    public AdManagerLoadCallback(FullScreenContentCallback fullscreencontentcallback, Activity activity, int kind) {
        super();
        this.kind = kind;
        contentCallback = fullscreencontentcallback;
        this.activity = activity;
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdFailedToLoad(LoadAdError error) {
        Activity activity = this.activity;
        switch (kind) {
            case 0:
                // The ad and the flag are reset before advanceMode. If the fallback is another
                // "gs" type, AdManager.loadAd starts a request only when adManagerLoading is false
                // and adManagerAd is null, so with the flag still set it would do nothing and the
                // flow would stall.
                AdManager.adManagerAd = null;
                error.toString();
                AdManager.adManagerLoading = false;
                AdManager.advanceMode(activity);
                break;
            case 1:
                UiInterstitialHelper.adManagerAd = null;
                error.toString();
                UiInterstitialHelper.adManagerLoading = false;
                UiInterstitialHelper.advanceState(activity);
                break;
            case 2:
                InterstitialController.adManagerAd = null;
                error.toString();
                InterstitialController.adManagerLoading = false;
                InterstitialController.advanceState(activity);
                break;
            case 3:
                InterstitialHelper.adManagerAd = null;
                error.toString();
                InterstitialHelper.adManagerLoading = false;
                InterstitialHelper.advanceState(activity);
                break;
            case 4:
                InterstitialAdManager.adManagerAd = null;
                error.toString();
                InterstitialAdManager.adManagerLoading = false;
                InterstitialAdManager.advance(activity);
                break;
            case 5:
                NativeManager.adManagerAd = null;
                error.toString();
                NativeManager.adManagerLoading = false;
                NativeManager.advance(activity);
                break;
            case 6:
                SplashManager.adManagerAd = null;
                error.toString();
                SplashManager.adManagerLoading = false;
                SplashManager.advanceState(activity);
                break;
            // Covers kind 7 and every value outside 0 to 6.
            default:
                SplashInterstitialHelper.adManagerAd = null;
                error.toString();
                SplashInterstitialHelper.adManagerLoading = false;
                SplashInterstitialHelper.advanceState(activity);
                break;
        }
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdLoaded(AdManagerInterstitialAd ad) {
        Activity activity = this.activity;
        FullScreenContentCallback fullscreencontentcallback = this.contentCallback;
        int kind = this.kind;
        switch (kind) {
            case 0:
                // The ad is stored and the flag cleared before showAd, because showAd reads
                // adManagerAd; with the old null still in place it would report onAdFailed instead
                // of showing.
                AdManager.adManagerAd = ad;
                ad.setFullScreenContentCallback(fullscreencontentcallback);
                AdManager.adManagerLoading = false;
                AdManager.showAd(activity);
                break;
            // Kinds 1, 3, 4, 5 and the default only keep the ad and clear the flag; the owner
            // decides when to show it.
            case 1:
                UiInterstitialHelper.adManagerAd = ad;
                ad.setFullScreenContentCallback(fullscreencontentcallback);
                UiInterstitialHelper.adManagerLoading = false;
                break;
            case 2:
                InterstitialController.adManagerAd = ad;
                ad.setFullScreenContentCallback(fullscreencontentcallback);
                InterstitialController.adManagerLoading = false;
                // Kinds 2 and 6 show immediately, like kind 0, through their owner's own show
                // method.
                InterstitialController.showLoadedAd(activity);
                break;
            case 3:
                InterstitialHelper.adManagerAd = ad;
                ad.setFullScreenContentCallback(fullscreencontentcallback);
                InterstitialHelper.adManagerLoading = false;
                break;
            case 4:
                InterstitialAdManager.adManagerAd = ad;
                ad.setFullScreenContentCallback(fullscreencontentcallback);
                InterstitialAdManager.adManagerLoading = false;
                break;
            case 5:
                NativeManager.adManagerAd = ad;
                ad.setFullScreenContentCallback(fullscreencontentcallback);
                NativeManager.adManagerLoading = false;
                break;
            case 6:
                SplashManager.adManagerAd = ad;
                ad.setFullScreenContentCallback(fullscreencontentcallback);
                SplashManager.adManagerLoading = false;
                SplashManager.showLoadedAd(activity);
                break;
            default:
                SplashInterstitialHelper.adManagerAd = ad;
                ad.setFullScreenContentCallback(fullscreencontentcallback);
                SplashInterstitialHelper.adManagerLoading = false;
                break;
        }
    }
}
