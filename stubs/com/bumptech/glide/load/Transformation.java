package com.bumptech.glide.load;

import com.bumptech.glide.GlideContext;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

/** Stand-in for Glide's Transformation. */
public interface Transformation {
    void updateDiskCacheKey(MessageDigest messageDigest);

    Resource transform(GlideContext glide, Resource resource, int outWidth, int outHeight);
}
