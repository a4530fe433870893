package session;

/** Stand-in for Camera2's CameraCaptureSession.StateCallback. */
public interface StateListener {
    /**
     * Callbacks take a StateListener, not a CameraCaptureSession, and Camera2's abstract
     * onConfigureFailed has no counterpart.
     */
    void onConfigured(StateListener session);

    void onClosed(StateListener session);
}
