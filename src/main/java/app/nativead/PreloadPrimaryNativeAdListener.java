/*
 * Load callback for preloading the primary native ad. It only writes two static fields of
 * NativeAdHelper, and whoever reads them later shows the ad.
 */
package app.nativead;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stores the loaded AdMob ad in NativeAdHelper and marks it ready (state 2) without rendering it.
 */
public final class PreloadPrimaryNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdHelper.primaryNativeAd = nativeAd;
        NativeAdHelper.primaryLoadState = 2;
    }
}
