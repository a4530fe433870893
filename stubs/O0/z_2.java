package O0;

import android.os.Build;

/**
 * Stand-in for media3's Util: the SDK level (a), the device line for logs (e), null-safe equality
 * and milliseconds to microseconds.
 */
public final class z_2 {
    public static final int a = Build.VERSION.SDK_INT;
    public static final String e = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + a;

    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /**
     * The "unset" and end-of-source markers pass through unchanged.
     */
    public static long I(long timeMs) {
        if (timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE) {
            return timeMs;
        }
        return timeMs * 1000;
    }
}
