package androidx.media3.common.util;

import android.os.Build;

/**
 * Stand-in for media3's Util: the SDK level, the device line for logs, null-safe equality and
 * milliseconds to microseconds.
 */
public final class Util {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
    public static final String DEVICE_DEBUG_INFO = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + SDK_INT;

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /**
     * The "unset" and end-of-source markers pass through unchanged.
     */
    public static long msToUs(long timeMs) {
        if (timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE) {
            return timeMs;
        }
        return timeMs * 1000;
    }
}
