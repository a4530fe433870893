package util;

/** Stand-in for the release helper of a held resource. */
public final class Cleanup {
    public static void release(Object resource) {
    }
}
