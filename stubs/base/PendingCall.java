package base;

/** Stand-in for a Callable whose call declares no checked exception. */
public interface PendingCall {
    Object call();
}
