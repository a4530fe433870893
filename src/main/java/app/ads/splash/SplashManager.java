/*
 * Runs the blocking interstitial for AdManager.showAdAndStartIntent. loadForType either requests
 * an ad for adType, using load tag 6 and FullScreenListener codes 9 and 10, or hands a cached ad
 * to showLoadedAd. advanceState moves through the fallback and recheck types, and once they are
 * used up it reports failure. Apart from a load already in flight, every path that neither loads
 * nor shows ends in adHelper.onAdFailed or onAdSkipped. adHelper must therefore be set before
 * loadForType or advanceState runs.
 */
package app.ads.splash;

import android.app.Activity;
import android.os.CountDownTimer;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.Lifecycle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads.AdManagerLoadCallback;
import ads.AdRetryTimer;
import ads.FacebookInterstitialListener;
import ads.InterstitialLoadCallback;
import ads.appopen.FullScreenListener;

import ads.manager.AdManager;
import ads.manager.AdsConfig;
import ads.manager.FailAdsRegistry;

import callbacks.ActivityAction;

/**
 * The blocking interstitial of AdManager.showAdAndStartIntent, run like InterstitialController.
 * Paths that cannot show an ad hand control back through adHelper.onAdFailed().
 */
public abstract class SplashManager {

    /**
     * adHelper is static and shared, so whichever action was stored last receives every later
     * outcome.
     */
    public static ActivityAction adHelper;
    /**
     * adMode "1" marks the first attempt, "2" the fallback and "0" the recheck pass.
     */
    public static String adMode = "0";
    /**
     * Types other than "g", "f", "fs", "c" or anything containing "gs" fail at once. That includes
     * the default "0".
     */
    public static String adType = "0";
    public static InterstitialAd admobAd = null;
    public static AdManagerInterstitialAd adManagerAd = null;
    public static com.facebook.ads.InterstitialAd facebookAd = null;

    /**
     * Each flag is set before its load call. While it is true, loadForType neither starts a second
     * request for that network nor shows.
     */
    public static boolean admobLoading = false;
    public static boolean adManagerLoading = false;
    public static boolean facebookLoading = false;

    /**
     * Only the custom-tab branch of showLoadedAd assigns this field, and each assignment replaces
     * the earlier reference.
     */
    public static CountDownTimer countdownTimer = null;

    // Moves to the fallback ad type ("1" -> "2") and then to the recheck type ("2" -> "0").
    public static void advanceState(Activity activity) {
        if (adMode.equals("1")) {
            adMode = "2";
            adType = FailAdsRegistry.getInterstitialFail(adType);
            loadForType(activity);
        } else if (adMode.equals("2")) {
            adMode = "0";
            adType = FailAdsRegistry.getInterstitialRecheck(adType);
            loadForType(activity);
        } else {
            // Unlike the preload helpers, a call at "0" or any unknown mode ends the sequence with
            // onAdFailed. Three failed types therefore return control to the caller.
            adHelper.onAdFailed();
        }
    }

    public static void loadForType(Activity activity) {
        if (adType.equals("g")) {
            if (AdManager.enabledFlag) {
                FullScreenListener callback = new FullScreenListener(9);
                // While a load is running, neither branch runs and the method returns without
                // calling onAdFailed().
                if (!admobLoading && admobAd == null) {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    admobLoading = true;
                    InterstitialAd.load(activity, "ca-app-pub-3940256099942544/1033173712",
                            adRequest, new InterstitialLoadCallback(callback, activity, 6));
                } else if (!admobLoading && admobAd != null) {
                    showLoadedAd(activity);
                }
            } else {
                // With ads disabled, the cached ad is dropped so it cannot be shown later.
                admobAd = null;
                adHelper.onAdFailed();
            }
        } else if (adType.contains("gs")) {
            String unitId = AdManager.getInterstitialUnitId(adType);
            if (AdManager.enabledFlag) {
                FullScreenListener callback = new FullScreenListener(10);
                if (!adManagerLoading && adManagerAd == null) {
                    AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
                    adManagerLoading = true;
                    AdManagerInterstitialAd.load(activity, unitId,
                            adRequest, new AdManagerLoadCallback(callback, activity, 6));
                } else if (!adManagerLoading && adManagerAd != null) {
                    showLoadedAd(activity);
                }
            } else {
                // As with AdMob, a disabled SDK drops the cached ad and fails the sequence.
                adManagerAd = null;
                adHelper.onAdFailed();
            }
        } else if (adType.equals("f")) {
            loadFacebookAd(activity, "IMG_16_9_LINK#YOUR_PLACEMENT_ID");
        } else if (adType.equals("fs")) {
            loadFacebookAd(activity, AdManager.facebookInterstitialId);
        } else if (adType.equals("c")) {
            // Type "c" has nothing to load, so the loading dialog is closed before the custom tab
            // opens.
            AdManager.dismissLoadingDialog();
            // For "c", showLoadedAd takes its custom-tab branch, which checks the configured URL.
            showLoadedAd(activity);
        } else {
            // Unknown types, including the default "0", report failure immediately.
            adHelper.onAdFailed();
        }
    }

    public static void loadFacebookAd(Activity activity, String placementId) {
        FacebookInterstitialListener callback = new FacebookInterstitialListener(activity, 6);
        // A cached ad is shown. While a load is in flight, nothing happens.
        if (!facebookLoading && facebookAd == null) {
            facebookLoading = true;
            // A new instance is created only when none is cached, so placementId applies to that
            // load only.
            facebookAd = new com.facebook.ads.InterstitialAd(activity, placementId);
            com.facebook.ads.InterstitialAd.InterstitialAdLoadConfigBuilder configBuilder =
                    facebookAd.buildLoadAdConfig();
            facebookAd.loadAd(configBuilder.withAdListener(callback).build());
        } else if (!facebookLoading && facebookAd != null) {
            // showLoadedAd also requires isAdLoaded(), so a cached Facebook instance that has not
            // finished loading ends in onAdFailed.
            showLoadedAd(activity);
        }
    }

    public static void showLoadedAd(Activity activity) {
        // Only show while the app process is at least started
        if (!ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            // The ad is kept in its field here, so a later call made while the app is started can
            // still show it.
            adHelper.onAdFailed();
            return;
        }

        // The countdown is cancelled only when AdManager reports it has not expired.
        if (!AdManager.timerExpired) {
            AdManager.cancelCountdown();
        }

        // adType alone picks the network. If that network's field is empty, the sequence falls
        // through to onAdFailed even when another network holds an ad.
        if (adType.equals("g") && admobAd != null) {
            admobAd.show(activity);
        } else if (adType.contains("gs") && adManagerAd != null) {
            adManagerAd.show(activity);
        } else if (adType.equals("f") && facebookAd != null && facebookAd.isAdLoaded()) {
            facebookAd.show();
        } else if (adType.equals("fs") && facebookAd != null && facebookAd.isAdLoaded()) {
            facebookAd.show();
        } else if (adType.equals("c")) {
            // A custom ad needs a configured URL. A null config, a null URL or "0" skips it via
            // onAdSkipped().
            if (AdsConfig.getConfig() == null
                    || AdsConfig.getConfig().customTabUrl == null
                    || AdsConfig.getConfig().customTabUrl.equals("0")) {
                adHelper.onAdSkipped();
            } else {
                AdManager.customTabOpened = true;
                // The timer is started and stored in countdownTimer before the tab opens.
                countdownTimer = new AdRetryTimer(1000L, 20L, 2).start();
                AdManager.openCustomTab(activity);
            }
        } else {
            // This is reached when no cached ad matches adType or the Facebook ad is not yet
            // loaded.
            adHelper.onAdFailed();
        }
    }
}
