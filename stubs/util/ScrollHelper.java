package util;

/** Stand-in for the helper recyclerview-fastscroll's scroll listener calls on each of its listeners. */
public final class ScrollHelper {
    public static void checkListener(Object listener) {
    }
}
