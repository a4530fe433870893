/*
 * Handles a failed Google native ad load for the card display path by clearing the matching cache
 * and load state in NativeAdController, then passing control to its fallback.
 */
package app.ads4;

import android.app.Activity;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdFailureListener extends AdListener {

    public final CardView cardView;
    public final Activity activity;
    public final int adSlot;

    public AdFailureListener(Activity activity, CardView cardView, int adSlot) {
        this.adSlot = adSlot;
        this.activity = activity;
        this.cardView = cardView;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Slot 0 resets the standard native cache; every other value resets the Ad Manager cache.
        // Resetting the state to 0 before fallBack lets a reload of the same kind start a fresh
        // request.
        switch (adSlot) {
            case 0: // AdMob AdLoader
                NativeAdController.nativeLoadState = 0;
                NativeAdController.cachedNativeAd = null;
                NativeAdController.fallBack(activity, cardView);
                break;
            default: // Ad Manager AdLoader
                NativeAdController.cachedManagerNativeAd = null;
                NativeAdController.managerLoadState = 0;
                NativeAdController.fallBack(activity, cardView);
                break;
        }
    }
}
