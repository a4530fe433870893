package util;

/** Stand-in for media3's Assertions (checkState, checkNotNull) and AndroidX's Preconditions (require). */
public final class Checks {
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static void require(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
