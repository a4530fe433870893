package common;

/** Stand-in for CameraX's cancellable handle of a capture-session request. */
public class GuardedHandle {
    public boolean cancelled;
    public Object target;
}
