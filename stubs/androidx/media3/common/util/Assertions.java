package androidx.media3.common.util;

/**
 * Stand-in for media3's Assertions: checkState checks a state, checkStateNotNull a reference.
 */
public final class Assertions {

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static <T> T checkStateNotNull(T reference) {
        if (reference == null) {
            throw new IllegalStateException();
        }
        return reference;
    }
}
