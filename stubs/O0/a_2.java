package O0;

import android.util.Log;

/**
 * Stand-in for media3's Assertions and Log helpers: j checks a state, k a reference, s logs.
 */
public final class a_2 {

    public static void j(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static <T> T k(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static void s(String tag, String message) {
        Log.i(tag, message);
    }
}
