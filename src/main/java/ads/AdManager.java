/*
 * Runs one interstitial request through a chain of ad sources chosen by adType: "g" loads a Google
 * Mobile Ads interstitial, any type containing "gs" loads an Ad Manager interstitial, "f" and "fs"
 * load an Audience Network interstitial, and "c" opens a custom tab. loadAd either starts a
 * request or shows an ad that is already held. The load callbacks, built with kind 0, store the
 * ad, clear the loading flag and call showAd, or on failure call advanceMode, which picks fallback
 * types from FailAdsRegistry and tries again. All state is static and shared by every caller, and
 * adHelper must be set first because every path ends by reporting onAdFailed or onAdDismissed to
 * it.
 */
package ads;

import android.app.Activity;
import android.os.CountDownTimer;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.Lifecycle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads.appopen.FullScreenListener;
import ads.manager.AdsConfig;
import ads.manager.FailAdsRegistry;
import callbacks.ActivityAction;

public abstract class AdManager {
    /**
     * Holds the current ad source key; advanceMode rewrites it before each retry, so loadAd always
     * reads the type that should be tried now.
     */
    public static String adType = "0";
    /**
     * Holds the retry stage: "1" allows two more attempts, "2" allows one, and "0" (the default)
     * means the next failure is reported. For example, with "1" and type "g", a failure sets "2"
     * and the getInterstitialFail type, a second failure sets "0" and the getInterstitialRecheck
     * type, and a third calls onAdFailed.
     */
    public static String adMode = "0";
    public static ActivityAction adHelper;
    public static InterstitialAd admobAd;
    public static AdManagerInterstitialAd adManagerAd;
    public static com.facebook.ads.InterstitialAd facebookAd;
    public static boolean admobLoading;
    public static boolean adManagerLoading;
    public static boolean facebookLoading;
    public static CountDownTimer retryTimer;

    // After a failed load, switches to the fallback ad type and retries; otherwise gives up.
    public static void advanceMode(final Activity activity) {
        if (adMode.equals("1")) {
            adMode = "2";
            // The type is replaced before loadAd runs, so the retry requests the fallback source
            // rather than the one that just failed.
            adType = FailAdsRegistry.getInterstitialFail(adType);
            loadAd(activity);
            return;
        }

        if (adMode.equals("2")) {
            if (adMode.equals("2")) {
                adMode = "0";
                adType = FailAdsRegistry.getInterstitialRecheck(adType);
                loadAd(activity);
                return;
            }

            adHelper.onAdFailed();
            return;
        }

        adHelper.onAdFailed();
    }

    public static void loadAd(final Activity activity) {
        if (adType.equals("g")) {
            String adUnitId = "ca-app-pub-3940256099942544/1033173712";
            // When the enabled flag is off, any held ad is dropped and the failure is reported
            // directly, without going through advanceMode, so no fallback is tried.
            if (!ads.manager.AdManager.enabledFlag) {
                admobAd = null;
                adHelper.onAdFailed();
                return;
            }

            final FullScreenListener listener = new FullScreenListener(1);
            // The loading flag keeps a second request from starting while one is pending; in that
            // case this call does nothing, and the pending callback shows the ad when it arrives.
            if (!admobLoading && admobAd == null) {
                final AdRequest request = new AdRequest.Builder().build();
                admobLoading = true;
                // Kind 0 routes the callback back to this class, which stores the ad, attaches the
                // listener and calls showAd.
                InterstitialAd.load(activity, adUnitId, request, new InterstitialLoadCallback(listener, activity, 0));
            } else if (!admobLoading && admobAd != null) {
                showAd(activity);
            }
            return;
        }

        // The exact "g" check above runs first, so a plain "g" never reaches this branch, while
        // every other type containing "gs" does.
        if (adType.contains("gs")) {
            final String adUnitId = ads.manager.AdManager.getInterstitialUnitId(adType);
            if (!ads.manager.AdManager.enabledFlag) {
                adManagerAd = null;
                adHelper.onAdFailed();
                return;
            }

            final FullScreenListener listener = new FullScreenListener(2);
            if (!adManagerLoading && adManagerAd == null) {
                final AdManagerAdRequest request = new AdManagerAdRequest.Builder().build();
                adManagerLoading = true;
                AdManagerInterstitialAd.load(activity, adUnitId, request, new AdManagerLoadCallback(listener, activity, 0));
            } else if (!adManagerLoading && adManagerAd != null) {
                showAd(activity);
            }
            return;
        }

        if (adType.equals("f")) {
            final String placementId = "IMG_16_9_LINK#YOUR_PLACEMENT_ID";
            loadFacebookAd(activity, placementId);
            return;
        }

        if (adType.equals("fs")) {
            final String placementId = ads.manager.AdManager.facebookInterstitialId;
            loadFacebookAd(activity, placementId);
            return;
        }

        // The custom tab needs no load step, so the loading dialog is dismissed and showAd runs at
        // once.
        if (adType.equals("c")) {
            ads.manager.AdManager.dismissLoadingDialog();
            showAd(activity);
            return;
        }

        // Any type not matched above, including the default "0", ends as a failure.
        adHelper.onAdFailed();
    }

    /**
     * Uses the same guard as the Google branches: a new ad is built only when none is loading and
     * none is held; a held ad is shown, and a pending load is left to its listener.
     */
    public static void loadFacebookAd(final Activity activity, final String placementId) {
        final FacebookInterstitialListener listener = new FacebookInterstitialListener(activity, 0);
        if (!facebookLoading && facebookAd == null) {
            facebookLoading = true;
            facebookAd = new com.facebook.ads.InterstitialAd(activity, placementId);
            // The ad is stored in the static field before loading, so the listener's onAdLoaded
            // only has to clear the flag and call showAd, which reads that field.
            final com.facebook.ads.InterstitialAd interstitialAd = facebookAd;
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(listener).build());
        } else if (!facebookLoading && facebookAd != null) {
            showAd(activity);
            return;
        }
    }

    public static void showAd(final Activity activity) {
        // Showing is refused unless the whole process is at least STARTED, that is, visible, so an
        // ad that finishes loading in the background is reported as failed instead of being shown.
        if (!ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            adHelper.onAdFailed();
            return;
        }

        // A countdown that has not yet expired is cancelled, so it cannot fire while the ad is on
        // screen.
        if (!ads.manager.AdManager.timerExpired) {
            ads.manager.AdManager.cancelCountdown();
        }

        if (adType.equals("g") && admobAd != null) {
            admobAd.show(activity);
            return;
        }

        if (adType.contains("gs") && adManagerAd != null) {
            adManagerAd.show(activity);
            return;
        }

        // Audience Network ads must also report isAdLoaded, because the ad object is stored as
        // soon as its load starts.
        if ((adType.equals("f") && facebookAd != null && facebookAd.isAdLoaded())
                || (adType.equals("fs") && facebookAd != null && facebookAd.isAdLoaded())) {
            facebookAd.show();
            return;
        }

        if (adType.equals("c")) {
            // The tab opens only when a config exists with customTabUrl set to anything but
            // "0". Otherwise the action finishes directly.
            if (AdsConfig.getConfig() != null && AdsConfig.getConfig().customTabUrl != null && !AdsConfig.getConfig().customTabUrl.equals("0")) {
                ads.manager.AdManager.customTabOpened = true;
                // The timer runs for 1 second with 20 ms ticks and restarts when it finishes. It
                // waits while customTabOpened stays true, and once that flag is cleared it cancels
                // itself and reports onAdDismissed.
                retryTimer = new AdRetryTimer(1000L, 20L, 0);
                retryTimer.start();
                ads.manager.AdManager.openCustomTab(activity);
                return;
            }

            adHelper.onAdDismissed();
            return;
        }

        // Reached when the type matches but no ad is held, for example when showAd runs for "g"
        // after admobAd was cleared.
        adHelper.onAdFailed();
    }
}
