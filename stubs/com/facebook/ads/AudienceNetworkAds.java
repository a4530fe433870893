package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the Audience Network entry point: the SDK counts as initialized once the app has
 * asked for it; the ads it would later serve never fill.
 */
public final class AudienceNetworkAds {
    private static boolean initialized;

    private AudienceNetworkAds() {
    }

    /**
     * The flag turns true as soon as initialize() is called, while the SDK sets it only after its
     * asynchronous initialization finishes.
     */
    public static boolean isInitialized(Context context) {
        return initialized;
    }

    public static AudienceNetworkInitSettingsBuilder buildInitSettings(Context context) {
        return new AudienceNetworkInitSettingsBuilder();
    }

    public static final class AudienceNetworkInitSettingsBuilder {
        public void initialize() {
            initialized = true;
        }
    }
}
