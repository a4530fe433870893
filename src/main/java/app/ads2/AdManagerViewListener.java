/*
 * Handles load events for one Ad Manager banner view and records each outcome in BannerManager's
 * shared static state. A successful load sets BannerManager.adManagerState to 2 (loaded). A failed
 * load resets it to 0, detaches this listener, destroys the view and lets
 * BannerManager.reloadIfFlagged try a fallback banner type. Every callback switches on mode, but
 * the mode 0 branch and the default branch run the same statements, so the listener behaves the
 * same for any mode. Click, close and open events change no state.
 */
package app.ads2;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.Objects;

import ads.manager.AdManager;

/**
 * Listener for an Ad Manager banner; every mode reports to BannerManager.
 */
public final class AdManagerViewListener extends AdListener {
    public final int mode;
    /**
     * The view whose load this listener watches. It is the same view the listener is attached to,
     * and it is destroyed here when its load fails.
     */
    public final AdManagerAdView adManagerView;
    /**
     * Handed to BannerManager.reloadIfFlagged so that a fallback banner can be built on the same
     * activity.
     */
    public final Activity activity;

    /**
     * BannerManager.loadBanner creates this with mode 0 and attaches it to the view it passes in.
     */
    public AdManagerViewListener(AdManagerAdView adManagerView, Activity activity, int mode) {
        this.mode = mode;
        this.adManagerView = adManagerView;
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
     * Clears the state before any retry, because reloadIfFlagged may call loadBanner, and
     * loadBanner starts a new Ad Manager load only while adManagerState is 0.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Activity activity = this.activity;
        BaseAdView adView = this.adManagerView;

        switch (mode) {
            case 0: {
                String adType = BannerManager.adType;
                Objects.toString(loadAdError.getCause());
                String unitId = AdManager.interstitialAdUnitId;
                BannerManager.adManagerState = 0;
                // The listener is detached before destroy, so the discarded view reports nothing
                // more to BannerManager.
                adView.setAdListener(null);
                adView.destroy();
                // Takes effect only when reloadFlag is "1". In that case adType switches to its
                // registered fallback and loadBanner runs again.
                BannerManager.reloadIfFlagged(activity);
                break;
            }
            default: {
                String adType = BannerManager.adType;
                Objects.toString(loadAdError.getCause());
                String unitId = AdManager.interstitialAdUnitId;
                BannerManager.adManagerState = 0;
                adView.setAdListener(null);
                adView.destroy();
                BannerManager.reloadIfFlagged(activity);
            }
        }

    }

    /**
     * Marks the banner as loaded. While the state is 2, loadBanner returns early for "gs" types
     * instead of requesting another banner.
     */
    @Override
    public final void onAdLoaded() {
        switch (mode) {
            case 0: {
                String adType = BannerManager.adType;
                String unitId = AdManager.interstitialAdUnitId;
                BannerManager.adManagerState = 2;
                break;
            }
            default: {
                String adType = BannerManager.adType;
                String unitId = AdManager.interstitialAdUnitId;
                BannerManager.adManagerState = 2;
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
