package androidx.media3.common.util;

/**
 * Stand-in for media3's Log: i logs through the platform's log.
 */
public final class Log {

    public static void i(String tag, String message) {
        android.util.Log.i(tag, message);
    }
}
