/*
 * Glide Transformation that returns the given resource unchanged and adds nothing to the disk
 * cache key, so applying it changes neither the image nor its cache entry. INSTANCE is one shared
 * instance.
 */
package app.compat;

import com.bumptech.glide.GlideContext;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

public final class IdentityTransformation implements Transformation {
    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    @Override // Transformation
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override // Transformation
    public final Resource transform(GlideContext glide, Resource resource, int i, int j) {
        return resource;
    }
}
