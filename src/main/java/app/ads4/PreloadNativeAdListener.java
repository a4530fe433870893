/*
 * Caches a loaded standard Google native ad in AdPreloader and marks it ready with state 2,
 * without showing it.
 */
package app.ads4;

import com.google.android.gms.ads.nativead.NativeAd;

public final class PreloadNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        AdPreloader.cachedNativeAd = nativeAd;
        AdPreloader.nativeLoadState = 2;
    }
}
