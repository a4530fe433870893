package ads.loader;

import com.google.android.gms.ads.nativead.NativeAd;

import ads.manager.AdManager;

/**
 * An {@link com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener OnNativeAdLoadedListener} that stores the
 * AdMob native ad and marks it ready once it has been loaded successfully.
 */
public final class FeedNativeAdLoaded implements NativeAd.OnNativeAdLoadedListener {

    @Override
    public void onNativeAdLoaded(final NativeAd loadedNativeAd) {
        String retryFlag = AdController.pendingRetry;
        String tag = AdManager.TAG;
        // State 2 marks AdMob as loaded and keeps loadAd from requesting again, since loadAd
        // requests only from state 0.
        AdController.admobAd = loadedNativeAd;
        AdController.admobLoadState = 2;
    }
}
