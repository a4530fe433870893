package W2;

/**
 * Stand-in for Glide's DiskCacheStrategy under its shrunk name; b is NONE.
 */
public final class l_2 {
    public static final l_2 b = new l_2();
}
