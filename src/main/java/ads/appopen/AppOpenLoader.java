/*
 * Receives results for the background app open load started by AppOpenManager.loadAd. A loaded ad
 * is stored in AppOpenManager.appOpenAd for a later foreground event to show. A failure clears
 * isLoading and may start one retry through the fallback unit.
 */
package ads.appopen;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import ads.manager.AdManager;
import ads.manager.FailAdsRegistry;

public final class AppOpenLoader extends AppOpenAd.AppOpenAdLoadCallback {
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        loadAdError.getMessage();
        AppOpenManager.isLoading = false;
        // A single retry with the fallback ad unit is allowed per load
        if (AppOpenManager.loadState.equals("1")) {
            // Setting loadState to "0" before retrying means the retry's own failure stops at the
            // check above.
            AppOpenManager.loadState = "0";
            AppOpenManager.adUnitCache = FailAdsRegistry.getAppOpenFail(AppOpenManager.adUnitCache);
            String id = AppOpenManager.resolveAdUnit(AppOpenManager.adUnitCache);
            // resolveAdUnit returns "0" when ads are off or no fallback maps; then isLoading stays
            // false and loading ends.
            if (!id.equals("0")) {
                AppOpenManager.isLoading = true;
                AdRequest request = new AdRequest.Builder().build();
                AppOpenAd.load(AppOpenManager.currentActivity, id, request, 1, new AppOpenLoader());
            }
        }
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        String unitId = AdManager.interstitialAdUnitId;
        AppOpenManager.appOpenAd = appOpenAd;
        AppOpenManager.isLoading = false;
    }
}
