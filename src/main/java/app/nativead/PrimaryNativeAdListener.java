/*
 * Receives a loaded AdMob native ad, stores it in NativeAdManager's primary fields with state 2,
 * and draws it into the card slots straight away.
 */
package app.nativead;

import android.app.Activity;

import com.google.android.gms.ads.nativead.NativeAd;

public final class PrimaryNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final Activity activity;

    public PrimaryNativeAdListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // The ad and state 2 are set before showCardSlots, since its AdMob branch draws only when
        // both are present.
        NativeAdManager.primaryNativeAd = nativeAd;
        NativeAdManager.primaryLoadState = 2;
        NativeAdManager.showCardSlots(activity);
    }
}
