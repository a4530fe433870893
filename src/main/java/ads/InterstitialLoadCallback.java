/*
 * Receives the result of a Google Mobile Ads interstitial load and routes it by kind to the same
 * eight owners as the Ad Manager callback, 0 to 6 plus a default for any other value. On failure
 * it clears the owner's held ad and loading flag, then calls its advance step. On success it
 * stores the ad, attaches the content callback, clears the flag, and for kinds 0, 2 and 6 shows
 * the ad at once. Kinds 4 and 5 write to fields spelled adMobAd and adMobLoading, unlike the
 * others.
 */
package ads;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.ads.interstitial.InterstitialController;
import app.ads.interstitial.InterstitialHelper;
import app.ads.nativead.NativeManager;
import app.ads.splash.SplashInterstitialHelper;
import app.ads.splash.SplashManager;
import app.ads3.InterstitialAdManager;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    // Selects which ad manager receives the loaded ad.
    public final int kind;
    /**
     * Set on the ad when it loads, so show and dismiss events go to the listener the caller built
     * before the request.
     */
    public final FullScreenContentCallback contentCallback;
    public final Activity activity;

    public InterstitialLoadCallback(FullScreenContentCallback fullscreencontentcallback, Activity activity, int kind) {
        super();
        this.kind = kind;
        contentCallback = fullscreencontentcallback;
        this.activity = activity;
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdFailedToLoad(LoadAdError error) {
        Activity activity = this.activity;
        int kind = this.kind;
        // The error text is built once for every kind, before any owner state changes.
        error.toString();
        switch (kind) {
            case 0:
                // The ad and the flag are reset before advanceMode, because AdManager.loadAd
                // starts a new request only when admobLoading is false and admobAd is null;
                // otherwise a retry on the same type would do nothing.
                AdManager.admobAd = null;
                AdManager.admobLoading = false;
                AdManager.advanceMode(activity);
                break;
            case 1:
                UiInterstitialHelper.admobAd = null;
                UiInterstitialHelper.admobLoading = false;
                UiInterstitialHelper.advanceState(activity);
                break;
            case 2:
                InterstitialController.admobAd = null;
                InterstitialController.admobLoading = false;
                InterstitialController.advanceState(activity);
                break;
            case 3:
                InterstitialHelper.admobAd = null;
                InterstitialHelper.admobLoading = false;
                InterstitialHelper.advanceState(activity);
                break;
            case 4:
                InterstitialAdManager.adMobAd = null;
                InterstitialAdManager.adMobLoading = false;
                InterstitialAdManager.advance(activity);
                break;
            case 5:
                NativeManager.adMobAd = null;
                NativeManager.adMobLoading = false;
                NativeManager.advance(activity);
                break;
            case 6:
                SplashManager.admobAd = null;
                SplashManager.admobLoading = false;
                SplashManager.advanceState(activity);
                break;
            default:
                SplashInterstitialHelper.admobAd = null;
                SplashInterstitialHelper.admobLoading = false;
                SplashInterstitialHelper.advanceState(activity);
                break;
        }
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdLoaded(InterstitialAd ad) {
        Activity activity = this.activity;
        FullScreenContentCallback fullscreencontentcallback = this.contentCallback;
        int kind = this.kind;
        switch (kind) {
            case 0:
                // The ad must be stored before showAd, which shows admobAd only when it is not
                // null and otherwise reports a failure.
                AdManager.admobAd = ad;
                ad.setFullScreenContentCallback(fullscreencontentcallback);
                AdManager.admobLoading = false;
                AdManager.showAd(activity);
                break;
            // Kinds 1, 3, 4, 5 and the default only hold the ad until their owner shows it.
            case 1:
                UiInterstitialHelper.admobAd = ad;
                ad.setFullScreenContentCallback(fullscreencontentcallback);
                UiInterstitialHelper.admobLoading = false;
                break;
            case 2:
                InterstitialController.admobAd = ad;
                ad.setFullScreenContentCallback(fullscreencontentcallback);
                InterstitialController.admobLoading = false;
                InterstitialController.showLoadedAd(activity);
                break;
            case 3:
                InterstitialHelper.admobAd = ad;
                ad.setFullScreenContentCallback(fullscreencontentcallback);
                InterstitialHelper.admobLoading = false;
                break;
            case 4:
                InterstitialAdManager.adMobAd = ad;
                ad.setFullScreenContentCallback(fullscreencontentcallback);
                InterstitialAdManager.adMobLoading = false;
                break;
            case 5:
                NativeManager.adMobAd = ad;
                ad.setFullScreenContentCallback(fullscreencontentcallback);
                NativeManager.adMobLoading = false;
                break;
            case 6:
                SplashManager.admobAd = ad;
                ad.setFullScreenContentCallback(fullscreencontentcallback);
                SplashManager.admobLoading = false;
                SplashManager.showLoadedAd(activity);
                break;
            default:
                SplashInterstitialHelper.admobAd = ad;
                ad.setFullScreenContentCallback(fullscreencontentcallback);
                SplashInterstitialHelper.admobLoading = false;
                break;
        }
    }
}
