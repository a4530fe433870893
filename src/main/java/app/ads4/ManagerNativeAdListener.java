/*
 * Receives a loaded Ad Manager native ad for one card, stores it in NativeAdController's manager
 * cache with state 2, and shows it at once.
 */
package app.ads4;

import android.app.Activity;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.nativead.NativeAd;

public final class ManagerNativeAdListener implements NativeAd.OnNativeAdLoadedListener {

    public final CardView cardView;
    public final Activity activity;

    public ManagerNativeAdListener(Activity activity, CardView cardView) {
        this.activity = activity;
        this.cardView = cardView;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdController.cachedManagerNativeAd = nativeAd;
        // showAd uses this ad only while adType contains "gs".
        NativeAdController.managerLoadState = 2;
        NativeAdController.showAd(activity, cardView);
    }
}
