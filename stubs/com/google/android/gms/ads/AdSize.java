package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads banner size (width and height in dp).
 */
public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * An anchored banner of the given width; the stand-in gives it the standard banner height.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context,
                                                                         int width) {
        return new AdSize(width, BANNER.height);
    }

    /**
     * An inline banner of the given width; the stand-in gives it the standard banner height.
     */
    public static AdSize getCurrentOrientationInlineAdaptiveBannerAdSize(Context context,
                                                                       int width) {
        return new AdSize(width, BANNER.height);
    }
}
