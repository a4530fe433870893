package com.facebook.ads;

/**
 * Stand-in for the Audience Network banner size (height in dp; -1 = full width).
 */
public final class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(-1, 50);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
