package session;

/** Stand-in for CameraX's capture session. */
public class Session {
    public static void finish(Session session) {
    }
}
