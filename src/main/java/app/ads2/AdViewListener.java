/*
 * Reports the outcome of one Google AdView banner load to BannerManager through its static
 * adViewState. On load the state becomes 2, which makes later loadBanner calls for type "g" return
 * without a new request. On failure the state returns to 0, the view loses this listener and is
 * destroyed, and BannerManager.reloadIfFlagged may move on to a fallback ad type. Each callback
 * switches on mode, yet the mode 0 and default branches hold the same statements, so any mode
 * gives the same result. Click, open and close callbacks leave the state unchanged.
 */
package app.ads2;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;

import java.util.Objects;

import ads.manager.AdManager;

/**
 * Listener for a Google banner; every mode reports to BannerManager.
 */
public final class AdViewListener extends AdListener {
    public final int mode;
    /**
     * The banner this listener was attached to. onAdFailedToLoad destroys it.
     */
    public final AdView adView;
    /**
     * Used only to rebuild a fallback banner through BannerManager.reloadIfFlagged.
     */
    public final Activity activity;

    /**
     * loadBanner passes the new AdView, its activity and mode 0.
     */
    public AdViewListener(AdView adView, Activity activity, int mode) {
        this.mode = mode;
        this.adView = adView;
        this.activity = activity;
    }

    @Override
    public final void onAdClicked() {
        switch (mode) {
            case 0: {
                String adType = BannerManager.adType;
                String unitId = AdManager.interstitialAdUnitId;
                break;
            }
            default: {
                String adType = BannerManager.adType;
                String unitId = AdManager.interstitialAdUnitId;
            }
        }
    }

    @Override
    public final void onAdClosed() {
        switch (mode) {
            case 0: {
                String adType = BannerManager.adType;
                String unitId = AdManager.interstitialAdUnitId;
                break;
            }
            default: {
                String adType = BannerManager.adType;
                String unitId = AdManager.interstitialAdUnitId;
            }
        }
    }

    /**
     * Reverses what loadBanner set up: the state goes back to idle, and the view is cut loose and
     * destroyed before a fallback is tried.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Activity activity = this.activity;
        BaseAdView adView = this.adView;

        switch (mode) {
            case 0: {
                String adType = BannerManager.adType;
                Objects.toString(loadAdError.getCause());
                String unitId = AdManager.interstitialAdUnitId;
                // Reset to 0 before reloadIfFlagged. If the fallback leads back to "g", loadBanner
                // only starts a Google load from state 0.
                BannerManager.adViewState = 0;
                adView.setAdListener(null);
                adView.destroy();
                BannerManager.reloadIfFlagged(activity);
                break;
            }
            default: {
                String adType = BannerManager.adType;
                Objects.toString(loadAdError.getCause());
                String unitId = AdManager.interstitialAdUnitId;
                BannerManager.adViewState = 0;
                adView.setAdListener(null);
                adView.destroy();
                // Does nothing unless reloadFlag is "1", so a failure without the flag just leaves
                // the banner slot idle.
                BannerManager.reloadIfFlagged(activity);
            }
        }
    }

    /**
     * The state set here persists until a later failure resets it. Until then loadBanner treats a
     * "g" banner as already present.
     */
    @Override
    public final void onAdLoaded() {
        switch (mode) {
            case 0: {
                String adType = BannerManager.adType;
                String unitId = AdManager.interstitialAdUnitId;
                BannerManager.adViewState = 2;

                break;
            }
            default: {
                String adType = BannerManager.adType;
                String unitId = AdManager.interstitialAdUnitId;
                BannerManager.adViewState = 2;
            }
        }
    }

    @Override
    public final void onAdOpened() {
        switch (mode) {
            case 0: {
                String adType = BannerManager.adType;
                String unitId = AdManager.interstitialAdUnitId;
                break;
            }
            default: {
                String adType = BannerManager.adType;
                String unitId = AdManager.interstitialAdUnitId;
            }
        }
    }
}
