package app.compat;

import U2.m_2;

import W2.B_2;

import java.security.MessageDigest;

/**
 * Returns every resource unchanged and writes nothing into the cache key digest.
 */
public final class IdentityTransformation implements m_2 {
    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    @Override // U2.m_2
    public final void a(MessageDigest messageDigest) {
    }

    @Override // U2.m_2
    public final B_2 b(com.bumptech.glide.d_2 glide, B_2 resource, int i, int j) {
        return resource;
    }
}
