package U2;

import W2.B_2;

import java.security.MessageDigest;

/** Stand-in for Glide's Transformation. */
public interface m_2 {
    void a(MessageDigest messageDigest);

    B_2 b(com.bumptech.glide.d_2 glide, B_2 resource, int outWidth, int outHeight);
}
