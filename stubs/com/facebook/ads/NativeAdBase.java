package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the Audience Network native-ad base. No ad is ever served: a load ends in the
 * listener's onError and the ad has no assets.
 */
public abstract class NativeAdBase implements Ad {
    private final Context context;
    private final String placementId;

    protected NativeAdBase(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public NativeLoadAdConfigBuilder buildLoadAdConfig() {
        return new NativeLoadAdConfigBuilder();
    }

    public void loadAd(NativeLoadAdConfig config) {
        AdError.postNoFill(this, config.listener);
    }

    /**
     * Does nothing here, where the SDK detaches the views that registerViewForInteraction had set
     * up.
     */
    public void unregisterView() {
    }

    /**
     * These getters give false and null here, where the SDK returns the loaded ad's call-to-action
     * state and text.
     */
    public boolean hasCallToAction() {
        return false;
    }

    public String getAdCallToAction() {
        return null;
    }

    public String getAdvertiserName() {
        return null;
    }

    public String getAdBodyText() {
        return null;
    }

    public String getSponsoredTranslation() {
        return null;
    }

    public enum MediaCacheFlag {
        ALL
    }

    public static final class NativeLoadAdConfig {
        final NativeAdListener listener;

        NativeLoadAdConfig(NativeAdListener listener) {
            this.listener = listener;
        }
    }

    public final class NativeLoadAdConfigBuilder {
        private MediaCacheFlag mediaCacheFlag;
        private NativeAdListener listener;

        /**
         * The flag is stored, but build() drops it, so it changes nothing here, unlike the SDK,
         * which uses it to choose what media is cached before onAdLoaded.
         */
        public NativeLoadAdConfigBuilder withMediaCacheFlag(MediaCacheFlag flag) {
            mediaCacheFlag = flag;
            return this;
        }

        public NativeLoadAdConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return new NativeLoadAdConfig(listener);
        }
    }
}
