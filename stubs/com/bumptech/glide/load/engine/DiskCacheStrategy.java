package com.bumptech.glide.load.engine;

/**
 * Stand-in for Glide's DiskCacheStrategy; only NONE is used.
 */
public final class DiskCacheStrategy {
    public static final DiskCacheStrategy NONE = new DiskCacheStrategy();
}
