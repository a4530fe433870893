/*
 * Keeps one preloaded interstitial per network in static fields, with adType choosing the network.
 * checkRotation is the entry point: it advances the shared launch counter and, each time the
 * counter wraps to zero, picks the next ad type, sets adState to "1" and calls loadForType.
 * Requests carry tag 1 and ActivityCallback kinds 0 and 1. Those callbacks empty these fields and
 * call checkRotation again, so the rotation keeps itself going. advanceState steps through the
 * fallback and recheck types, loading again at each step.
 */
package ads;

import config.AppConstants;

import android.app.Activity;
import android.os.CountDownTimer;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads.manager.AdManager;
import ads.manager.AdsConfig;
import ads.manager.FailAdsRegistry;

import callbacks.ActivityAction;

/**
 * Preloads the interstitial that AdManager.showInterstitialAndStart shows when preloading is on.
 * Same states as InterstitialHelper; it never shows an ad and never calls adHelper.onAdFailed().
 */
public abstract class UiInterstitialHelper {

    public static ActivityAction adHelper;
    /**
     * "1" is the first attempt, "2" the fallback and "0" the state after the recheck load.
     * advanceState does nothing at "0", so one rotation tries at most three types.
     */
    public static String adState = "0";
    /**
     * loadForType reads these codes. "g" is AdMob with a fixed unit, and anything containing "gs"
     * is Ad Manager with a unit from AdManager.getInterstitialUnitId. "f" and "fs" are Facebook
     * and "c" is the custom tab. Every other value loads nothing.
     */
    public static String adType = "0";
    public static InterstitialAd admobAd = null;
    public static AdManagerInterstitialAd adManagerAd = null;
    public static com.facebook.ads.InterstitialAd facebookAd = null;

    /**
     * Each flag is set before its request. Together with the null check on the ad field, it limits
     * each network to one pending request or one cached ad.
     */
    public static boolean admobLoading = false;
    public static boolean adManagerLoading = false;
    public static boolean facebookLoading = false;
    public static boolean showPending = false;

    public static CountDownTimer countdownTimer = null;

    // Moves to the fallback ad type ("1" -> "2") and then to the recheck type ("2" -> "0").
    public static void advanceState(Activity activity) {
        if (adState.equals("1")) {
            adState = "2";
            adType = FailAdsRegistry.getInterstitialFail(adType);
            loadForType(activity);
        } else if (adState.equals("2")) {
            adState = "0";
            adType = FailAdsRegistry.getInterstitialRecheck(adType);
            loadForType(activity);
        }
    }

    public static void loadForType(Activity activity) {
        if (adType.equals("g")) {
            if (AdManager.enabledFlag) {
                ActivityCallback callback = new ActivityCallback(0, activity);
                // If a load is running or an ad is already cached, the call returns quietly;
                // unlike SplashManager, nothing is shown here.
                if (!admobLoading && admobAd == null) {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    admobLoading = true;
                    InterstitialAd.load(activity, "ca-app-pub-3940256099942544/1033173712",
                            adRequest, new InterstitialLoadCallback(callback, activity, 1));
                }
            } else {
                // While the SDK is not initialized, the cached ad is dropped and nothing is
                // requested until a later wrap of the counter.
                admobAd = null;
            }
        } else if (adType.contains("gs")) {
            String unitId = AdManager.getInterstitialUnitId(adType);
            if (AdManager.enabledFlag) {
                ActivityCallback callback = new ActivityCallback(1, activity);
                if (!adManagerLoading && adManagerAd == null) {
                    AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
                    adManagerLoading = true;
                    AdManagerInterstitialAd.load(activity, unitId,
                            adRequest, new AdManagerLoadCallback(callback, activity, 1));
                }
            } else {
                adManagerAd = null;
            }
        } else if (adType.equals("f")) {
            loadFacebookAd(activity, "IMG_16_9_LINK#YOUR_PLACEMENT_ID");
        } else if (adType.equals("fs")) {
            loadFacebookAd(activity, AdManager.facebookInterstitialId);
        } else if (adType.equals("c")) {
            // Type "c" cannot be preloaded, so it is only recorded in showPending.
            showPending = true;
        }
    }

    // Preloads an interstitial once every launchInterval calls, on the counter that
    // AdManager.showInterstitialAndStart uses when nothing is preloaded.
    public static void checkRotation(Activity activity) {
        if (!AdManager.isNetworkConnected(activity)) {
            return;
        }
        // The network check comes first, so offline calls do not advance the counter. A missing
        // config, a null interval or an interval of 0 turns preloading off and leaves the counter
        // untouched.
        if (AdsConfig.getConfig() == null
                || AdsConfig.getConfig().launchInterval == null
                || AdsConfig.getConfig().launchInterval == 0) {
            return;
        }
        // With launchInterval 3 and the counter at 0, calls move it to 1, then 2, then 3, which
        // wraps to 0 and preloads. Every third call therefore loads an ad.
        AppConstants.launchCounter++;
        if (AppConstants.launchCounter >= AdsConfig.getConfig().launchInterval) {
            AppConstants.launchCounter = 0;
        }
        if (AppConstants.launchCounter == 0) {
            adType = AdManager.nextInterstitialAdType();
            adState = "1";
            loadForType(activity);
        }
    }

    public static void loadFacebookAd(Activity activity, String placementId) {
        FacebookInterstitialListener callback = new FacebookInterstitialListener(activity, 1);
        // One Facebook instance is cached. A new one, using placementId, is built only when none
        // exists and none is loading.
        if (!facebookLoading && facebookAd == null) {
            facebookLoading = true;
            facebookAd = new com.facebook.ads.InterstitialAd(activity, placementId);
            facebookAd.loadAd(facebookAd.buildLoadAdConfig().withAdListener(callback).build());
        }
    }
}
