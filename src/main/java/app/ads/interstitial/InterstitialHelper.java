/*
 * Preloads interstitials with the same adType codes and adState chain as InterstitialController,
 * but through its own static fields. checkRotation counts calls in
 * AppConstants.interstitialCounter and, every interstitialInterval calls while online, takes the
 * next type from AdManager and restarts the chain at state "1". Loads pass an ActivityCallback and
 * a mode of 3, where the controller passes 2. A custom "c" type loads nothing and only raises
 * showPending.
 */
package app.ads.interstitial;

import config.AppConstants;

import android.app.Activity;
import android.os.CountDownTimer;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads.ActivityCallback;
import ads.AdManagerLoadCallback;
import ads.FacebookInterstitialListener;
import ads.InterstitialLoadCallback;

import ads.manager.AdManager;
import ads.manager.AdsConfig;
import ads.manager.FailAdsRegistry;

import callbacks.ActivityAction;

/**
 * Preloading counterpart of InterstitialController with the same states. It never shows an ad and
 * never calls adHelper.onAdFailed().
 */
public abstract class InterstitialHelper {

    public static ActivityAction adHelper;
    public static String adState = "0";
    public static String adType = "0";
    public static InterstitialAd admobAd = null;
    public static AdManagerInterstitialAd adManagerAd = null;
    public static com.facebook.ads.InterstitialAd facebookAd = null;

    public static boolean admobLoading = false;
    public static boolean adManagerLoading = false;
    public static boolean facebookLoading = false;
    /**
     * Marks that the chosen type is a custom tab, which has nothing to preload; loadForType only
     * ever sets it to true.
     */
    public static boolean showPending = false;

    public static CountDownTimer countdownTimer = null;

    // Moves to the fallback ad type ("1" -> "2") and then to the recheck type ("2" -> "0").
    public static void advanceState(Activity activity) {
        if (adState.equals("1")) {
            adState = "2";
            adType = FailAdsRegistry.getInterstitialFail(adType);
            loadForType(activity);
        } else if (adState.equals("2") && adState.equals("2")) {
            adState = "0";
            adType = FailAdsRegistry.getInterstitialRecheck(adType);
            loadForType(activity);
        }
    }

    /**
     * A cached ad or a running load leaves that network untouched, since there is no show branch
     * here.
     */
    public static void loadForType(Activity activity) {
        if (adType.equals("g")) {
            if (AdManager.enabledFlag) {
                ActivityCallback callback = new ActivityCallback(2, activity);
                if (!admobLoading && admobAd == null) {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    admobLoading = true;
                    InterstitialAd.load(activity, "ca-app-pub-3940256099942544/1033173712",
                            adRequest, new InterstitialLoadCallback(callback, activity, 3));
                }
            } else {
                // With ads disabled, the cached AdMob ad is dropped so a later enabled call starts
                // a fresh load.
                admobAd = null;
            }
        } else if (adType.contains("gs")) {
            String unitId = AdManager.getInterstitialUnitId(adType);
            if (AdManager.enabledFlag) {
                ActivityCallback callback = new ActivityCallback(3, activity);
                if (!adManagerLoading && adManagerAd == null) {
                    AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
                    adManagerLoading = true;
                    AdManagerInterstitialAd.load(activity, unitId,
                            adRequest, new AdManagerLoadCallback(callback, activity, 3));
                }
            } else {
                adManagerAd = null;
            }
        } else if (adType.equals("f")) {
            loadFacebookAd(activity, "IMG_16_9_LINK#YOUR_PLACEMENT_ID");
        } else if (adType.equals("fs")) {
            loadFacebookAd(activity, AdManager.facebookInterstitialId);
        } else if (adType.equals("c")) {
            showPending = true;
        }
    }

    // Preloads an interstitial once every configured number of calls.
    public static void checkRotation(Activity activity) {
        // Offline calls return before the counter moves, so they do not count toward the interval.
        if (!AdManager.isNetworkConnected(activity)) {
            return;
        }
        // The null check comes before the comparison with 0, which unboxes the value and would
        // fail on null.
        if (AdsConfig.getConfig() == null
                || AdsConfig.getConfig().interstitialInterval == null
                || AdsConfig.getConfig().interstitialInterval == 0) {
            return;
        }
        // With an interval of 3, successive calls raise the counter to 1, then 2, then 3, which
        // resets it to 0 and loads, so every third call loads. A negative interval resets the
        // counter on every call.
        AppConstants.interstitialCounter++;
        if (AppConstants.interstitialCounter >= AdsConfig.getConfig().interstitialInterval) {
            AppConstants.interstitialCounter = 0;
        }
        if (AppConstants.interstitialCounter == 0) {
            adType = AdManager.nextInterstitialAdType();
            // Restarting at "1" gives advanceState both the fallback and the recheck step for this
            // rotation.
            adState = "1";
            loadForType(activity);
        }
    }

    /**
     * Starts a Facebook load only when none is cached or loading, and never shows one; like
     * loadForType, it has no enabledFlag check.
     */
    public static void loadFacebookAd(Activity activity, String placementId) {
        FacebookInterstitialListener callback = new FacebookInterstitialListener(activity, 3);
        if (!facebookLoading && facebookAd == null) {
            facebookLoading = true;
            facebookAd = new com.facebook.ads.InterstitialAd(activity, placementId);
            com.facebook.ads.InterstitialAd.InterstitialAdLoadConfigBuilder configBuilder =
                    facebookAd.buildLoadAdConfig();
            facebookAd.loadAd(configBuilder.withAdListener(callback).build());
        }
        String unitId = AdManager.interstitialAdUnitId;
    }
}
