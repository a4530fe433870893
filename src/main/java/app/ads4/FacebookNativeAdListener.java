/*
 * Receives Audience Network native ad callbacks for one card. A successful load caches the ad in
 * NativeAdController and shows it, while an error clears the cache and triggers the controller's
 * fallback. The impression, media and click callbacks change no state.
 */
package app.ads4;

import android.app.Activity;

import androidx.cardview.widget.CardView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

import ads.manager.AdManager;

public final class FacebookNativeAdListener implements NativeAdListener {

    public final CardView cardView;
    public final Activity activity;

    public FacebookNativeAdListener(Activity activity, CardView cardView) {
        this.activity = activity;
        this.cardView = cardView;
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        String str = AdManager.interstitialAdUnitId;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        String str = AdManager.interstitialAdUnitId;
    }

    @Override
    public void onAdClicked(Ad ad) {
        String str = AdManager.interstitialAdUnitId;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        NativeAdController.cachedFacebookAd = ad;
        // State 2 lets showAd pick this ad while adType is "f" or "fs".
        NativeAdController.facebookLoadState = 2;
        NativeAdController.showAd(activity, cardView);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        adError.getErrorMessage();
        NativeAdController.cachedFacebookAd = null;
        // Resetting to 0 lets a new request start if the fallback lands on an Audience Network
        // type again.
        NativeAdController.facebookLoadState = 0;
        NativeAdController.fallBack(activity, cardView);
    }
}
