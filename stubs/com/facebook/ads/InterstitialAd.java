package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the Audience Network interstitial. No ad is ever served: a load ends in the
 * listener's onError, isAdLoaded() stays false and show() shows nothing.
 */
public final class InterstitialAd implements Ad {
    private final Context context;
    private final String placementId;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    /**
     * NO_FILL always follows, posted to the main looper, so onAdLoaded, onInterstitialDisplayed
     * and onInterstitialDismissed are never called, unlike the SDK, which calls them as a filled
     * ad loads and shows.
     */
    public void loadAd(InterstitialLoadAdConfig config) {
        AdError.postNoFill(this, config.listener);
    }

    /**
     * Fixed false here, where the SDK returns true once a load has succeeded.
     */
    public boolean isAdLoaded() {
        return false;
    }

    /**
     * Returns whether an ad was shown: never, as none is loaded.
     */
    public boolean show() {
        return false;
    }

    public static final class InterstitialLoadAdConfig {
        final InterstitialAdListener listener;

        InterstitialLoadAdConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }

    public final class InterstitialAdLoadConfigBuilder {
        private InterstitialAdListener listener;

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(listener);
        }
    }
}
