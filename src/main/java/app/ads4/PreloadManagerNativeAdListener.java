/*
 * Caches a loaded Ad Manager native ad in AdPreloader and marks it ready with state 2, without
 * showing it.
 */
package app.ads4;

import com.google.android.gms.ads.nativead.NativeAd;

public final class PreloadManagerNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        AdPreloader.cachedManagerNativeAd = nativeAd;
        AdPreloader.managerLoadState = 2;
    }
}
