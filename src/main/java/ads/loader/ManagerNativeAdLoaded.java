package ads.loader;

import com.google.android.gms.ads.nativead.NativeAd;

import ads.manager.AdManager;

/**
 * An {@link com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener OnNativeAdLoadedListener} that stores the
 * Ad Manager native ad and marks it ready once it has been loaded successfully.
 */
public final class ManagerNativeAdLoaded implements NativeAd.OnNativeAdLoadedListener {

    @Override
    public void onNativeAdLoaded(final NativeAd loadedNativeAd) {
        String retryFlag = AdController.pendingRetry;
        String tag = AdManager.TAG;
        // State 2 marks Ad Manager as loaded. loadAd starts a new Ad Manager request only from
        // state 0.
        AdController.admobManagerAd = loadedNativeAd;
        AdController.admobManagerLoadState = 2;
    }
}
