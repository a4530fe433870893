/*
 * Keeps one preloaded app open ad in static state and shows it when the process returns to the
 * foreground. As activity lifecycle callbacks it tracks the most recently started activity. As a
 * process lifecycle observer it reacts to ON_START by showing the cached ad over a loading dialog,
 * or calls loadAd when none is cached. AppOpenLoader fills appOpenAd and clears isLoading.
 * FullScreenListener kind 0 clears the ad and isShowing, then loads the next ad after a dismissal
 * or show failure.
 */
package ads.appopen;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.belbenor.Activity.TypeOfCall.CallOtherAgoraActivity;
import com.belbenor.Activity.TypeOfCall.FakeCallActivity;
import com.belbenor.Activity.TypeOfCall.MainAgoraActivity;
import com.belbenor.Ads.AdsActivity.AppOpenActivity;
import com.belbenor.Ads.AdsActivity.SplashActivity;
import com.belbenor.R;

import ads.manager.AdManager;
import ads.manager.AdsConfig;

public final class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleEventObserver {
    /**
     * True from the start of a load until AppOpenLoader reports back. Together with a non-null
     * appOpenAd it stops loadAd from starting a second request.
     */
    public static boolean isLoading = false;
    public static boolean isShowing = false;
    public static Activity currentActivity = null;
    public static Dialog loadingDialog = null;
    public static String adUnitCache = "0";
    /**
     * While true, the tracked activity is not replaced on start and is finished once the ad closes
     * or cannot show. It is reset to false after that finish.
     */
    public static boolean finishOnDismiss = false;
    /**
     * "1" while the first attempt of a load may still retry with the fallback unit; AppOpenLoader
     * sets it to "0" when it retries.
     */
    public static String loadState = "0";
    public static AppOpenAd appOpenAd;

    /**
     * Returns "0" when the config is missing, its appOpenFlag is null or "0", the key is "0", or
     * AdManager maps the key to null or "0". Callers treat "0" as do not load.
     */
    public static String resolveAdUnit(String id) {
        if (AdsConfig.getConfig() != null && AdsConfig.getConfig().appOpenFlag != null && !AdsConfig.getConfig().appOpenFlag.equals("0")) {
            if (id.equals("0")) return "0";
            String mapped = AdManager.getAppOpenUnitId(id);
            String unitId = AdManager.interstitialAdUnitId;
            return (mapped != null && !mapped.equals("0")) ? mapped : "0";
        }
        return "0";
    }

    /**
     * Returns early while a load runs or an ad is cached. The chosen type is kept in adUnitCache
     * so a failed load can look up its fallback, and currentActivity serves as the load context.
     */
    public static void loadAd() {
        if (isLoading || appOpenAd != null) return;
        adUnitCache = AdManager.nextAppOpenAdType();
        String id = resolveAdUnit(adUnitCache);
        if (id.equals("0")) return;
        loadState = "1";
        isLoading = true;
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(currentActivity, id, request, 1, new AppOpenLoader());
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {}

    @Override
    public final void onActivityDestroyed(Activity activity) {}

    @Override
    public final void onActivityPaused(Activity activity) {}

    @Override
    public final void onActivityResumed(Activity activity) {}

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public final void onActivityStarted(Activity activity) {
        // While finishOnDismiss is set, the activity due to be finished stays in currentActivity,
        // so a later start of another activity cannot redirect that finish.
        if (!finishOnDismiss) currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {}

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // A process start caused by returning from a custom tab only clears the flag and shows no
        // ad.
        if (event == Lifecycle.Event.ON_START && AdManager.customTabOpened) {
            AdManager.customTabOpened = false;
        } else if (event == Lifecycle.Event.ON_START && (SplashActivity.instance == null || SplashActivity.instance.isDestroyed())) {
            // No ad is shown over the call screens or the app open activity, nor before any
            // activity has started.
            if (currentActivity == null
                    || currentActivity instanceof AppOpenActivity
                    || currentActivity instanceof MainAgoraActivity
                    || currentActivity instanceof FakeCallActivity
                    || currentActivity instanceof CallOtherAgoraActivity) return;
            if (isShowing) return;
            if (appOpenAd != null) {
                // This transparent, full-screen dialog (-1 is MATCH_PARENT) covers the activity
                // until FullScreenListener kind 0 dismisses it.
                loadingDialog = new Dialog(currentActivity);
                loadingDialog.setContentView(R.layout.ad_loading_dialog);
                loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                loadingDialog.getWindow().setLayout(-1, -1);
                if (loadingDialog != null && !loadingDialog.isShowing()) {
                    loadingDialog.show();
                }
                // Only show while the process is at least started
                if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    appOpenAd.setFullScreenContentCallback(new FullScreenListener(0));
                    isShowing = true;
                    appOpenAd.show(currentActivity);
                } else {
                    // When the process is below STARTED, the show is abandoned with the same
                    // cleanup as a dismissal, but the cached ad is kept and no new load starts.
                    if (loadingDialog != null) loadingDialog.dismiss();
                    isShowing = false;
                    if (currentActivity != null && finishOnDismiss) {
                        currentActivity.finish();
                        finishOnDismiss = false;
                    }
                }
            } else {
                // No cached ad, so a load starts and the next foreground event can show it.
                loadAd();
            }
        }
    }
}
