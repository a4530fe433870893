/*
 * Receives a loaded Ad Manager native ad, stores it in NativeAdManager's secondary fields with
 * state 2, and at once draws it into the card slots.
 */
package app.nativead;

import android.app.Activity;

import com.google.android.gms.ads.nativead.NativeAd;

public final class SecondaryNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final Activity activity;

    public SecondaryNativeAdListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // Both fields are written before drawing, because showCardSlots needs the ad to be
        // non-null and its state to be 2.
        NativeAdManager.secondaryNativeAd = nativeAd;
        NativeAdManager.secondaryLoadState = 2;
        NativeAdManager.showCardSlots(activity);
    }
}
