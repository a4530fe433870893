/*
 * Receives the outcome of an Audience Network banner load started by
 * AdBannerManager.loadFacebookBanner. On success it publishes the view with state 2 and calls
 * showBanner; on error it clears the view to state 0 and calls loadNextNetwork.
 */
package app.ads;

import android.app.Activity;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;

import ads.manager.AdManager;

public final class FacebookBannerListener implements AdListener {
    public final Activity activity;
    public final LinearLayout layout;
    public final AdView adView;

    public FacebookBannerListener(Activity activity, LinearLayout layout, AdView adView) {
        this.activity = activity;
        this.layout = layout;
        this.adView = adView;
    }

    @Override
    public final void onAdClicked(Ad ad) {
        String tag = AdManager.TAG;
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        AdBannerManager.facebookState = 2;
        // The view published is the one given at construction, not the Ad argument, so each
        // listener serves a single request.
        AdBannerManager.facebookBanner = adView;
        AdBannerManager.showBanner(activity, layout);
    }

    @Override
    public final void onError(Ad ad, AdError error) {
        AdBannerManager.facebookState = 0;
        AdBannerManager.facebookBanner = null;

        error.getErrorMessage();

        AdBannerManager.loadNextNetwork(activity, layout);
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        String tag = AdManager.TAG;
    }
}
