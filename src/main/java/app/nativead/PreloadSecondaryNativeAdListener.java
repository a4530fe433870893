/*
 * Load callback for preloading the secondary native ad. It only writes two static fields of
 * NativeAdHelper, and whoever reads them later shows the ad.
 */
package app.nativead;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stores the loaded Ad Manager ad in NativeAdHelper and marks it ready (state 2) without rendering
 * it.
 */
public final class PreloadSecondaryNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdHelper.secondaryNativeAd = nativeAd;
        NativeAdHelper.secondaryLoadState = 2;
    }
}
