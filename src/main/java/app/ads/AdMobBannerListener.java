/*
 * Receives the load result of one AdMob or Ad Manager banner request started by
 * AdBannerManager.loadBanner and writes it into AdBannerManager's shared static fields, choosing
 * the pair by bannerType. A successful load publishes the view with state 2 and calls showBanner.
 * A failure clears the pair to state 0 and calls loadNextNetwork so fallback can run.
 */
package app.ads;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.Objects;

import ads.manager.AdManager;

public final class AdMobBannerListener extends AdListener {
    // 0 = AdMob banner, any other value = Ad Manager banner
    public final int bannerType;
    public final BaseAdView adView;
    public final LinearLayout layout;
    public final Activity activity;

    public AdMobBannerListener(BaseAdView adView, Activity activity, LinearLayout layout, int bannerType) {
        this.bannerType = bannerType;
        this.adView = adView;
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public final void onAdClicked() {
        String tag = AdManager.TAG;
    }

    @Override
    public final void onAdClosed() {
        String tag = AdManager.TAG;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Objects.toString(adError.getCause());

        // bannerType 0 comes from the AdMob path of loadBanner and 1 from the Ad Manager path.
        if (bannerType == 0) {
            AdBannerManager.admobState = 0;
            AdBannerManager.admobBanner = null;
        } else {
            AdBannerManager.adManagerState = 0;
            AdBannerManager.adManagerBanner = null;
        }
        AdBannerManager.loadNextNetwork(activity, layout);
    }

    @Override
    public final void onAdLoaded() {
        if (bannerType == 0) {
            // The cast matches the view type that loadBanner created for this bannerType. The
            // state must be 2 before showBanner runs, because showBanner attaches only banners in
            // that state.
            AdBannerManager.admobBanner = (AdView) adView;
            AdBannerManager.admobState = 2;
        } else {
            AdBannerManager.adManagerBanner = (AdManagerAdView) adView;
            AdBannerManager.adManagerState = 2;
        }
        AdBannerManager.showBanner(activity, layout);
    }

    @Override
    public final void onAdOpened() {
        String tag = AdManager.TAG;
    }
}
