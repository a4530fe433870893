/*
 * Receives Audience Network banner events and keeps BannerManager.facebookState in step with them.
 * onAdLoaded sets the state to 2, so loadFacebookBanner declines further loads. onError sets it to
 * 0 and calls BannerManager.reloadIfFlagged, which, when reloadFlag is "1", replaces adType with
 * its fallback and runs loadBanner again. As in the other banner listeners, the mode 0 and default
 * branches of every callback are identical. Click and impression events change no state.
 */
package app.ads2;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;

import ads.manager.AdManager;

/**
 * Listener for an Audience Network banner; every mode reports to BannerManager.
 */
public final class FacebookBannerListener implements AdListener {
    public final int mode;
    /**
     * Kept so that onError can hand it to reloadIfFlagged for a fallback banner.
     */
    public final Activity activity;

    /**
     * loadFacebookBanner builds this with mode 0 and registers it through the view's load config.
     */
    public FacebookBannerListener(Activity activity, AdView adView, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onAdClicked(Ad ad) {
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
     * State 2 makes loadFacebookBanner return at once for both "f" and "fs".
     */
    @Override
    public final void onAdLoaded(Ad ad) {
        switch (mode) {
            case 0: {
                String adType = BannerManager.adType;
                String unitId = AdManager.interstitialAdUnitId;
                BannerManager.facebookState = 2;
                break;
            }
            default: {
                String adType = BannerManager.adType;
                String unitId = AdManager.interstitialAdUnitId;
                BannerManager.facebookState = 2;
            }
        }
    }

    /**
     * Sets the state to idle first, so that a fallback of "f" or "fs" can pass
     * loadFacebookBanner's state check.
     */
    @Override
    public final void onError(Ad ad, AdError adError) {
        Activity activity = this.activity;

        switch (mode) {
            case 0: {
                String adType = BannerManager.adType;
                adError.getErrorMessage();
                String unitId = AdManager.interstitialAdUnitId;
                BannerManager.facebookState = 0;
                BannerManager.reloadIfFlagged(activity);
                break;
            }
            default: {
                String adType = BannerManager.adType;
                adError.getErrorMessage();
                String unitId = AdManager.interstitialAdUnitId;
                BannerManager.facebookState = 0;
                BannerManager.reloadIfFlagged(activity);
            }
        }
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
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
