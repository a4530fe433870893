package state;

/** Stand-in for the shared flag a load checks, under its lock, before it completes. */
public final class LoadState {
    public static final Object lock = new Object();
    public static boolean consistent = true;
}
