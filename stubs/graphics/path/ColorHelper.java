package graphics.path;

/** Stand-in for AndroidX's ColorUtils.setAlphaComponent. */
public final class ColorHelper {
    /**
     * Alpha outside 0 to 255 isn't rejected here, unlike ColorUtils, which throws
     * IllegalArgumentException.
     */
    public static int withAlpha(int color, int alpha) {
        return (color & 0x00ffffff) | (alpha << 24);
    }
}
