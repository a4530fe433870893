/*
 * Receives a loaded standard Google native ad for one card, caches it in NativeAdController with
 * state 2 and shows it at once.
 */
package app.ads4;

import android.app.Activity;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.nativead.NativeAd;

public final class CardNativeAdListener implements NativeAd.OnNativeAdLoadedListener {

    public final CardView cardView;
    public final Activity activity;

    public CardNativeAdListener(Activity activity, CardView cardView) {
        this.activity = activity;
        this.cardView = cardView;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdController.cachedNativeAd = nativeAd;
        // showAd uses cachedNativeAd only while this state is 2.
        NativeAdController.nativeLoadState = 2;
        NativeAdController.showAd(activity, cardView);
    }
}
