package util;

import java.util.Arrays;

/** Stand-in for AndroidX's PathParser.copyOfRange. */
public final class ArrayUtils {
    public static float[] copy(int length, float[] src) {
        // Always copies from index zero, where copyOfRange takes a start.
        return Arrays.copyOf(src, length);
    }
}
