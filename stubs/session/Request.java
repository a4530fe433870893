package session;

/** Stand-in for CameraX's capture-session request and its controller. */
public abstract class Request {
    public Controller controller;

    public abstract boolean isActive();

    /** The request's controller. */
    public abstract static class Controller {
        public int state;

        public abstract void start(boolean now);

        public abstract void stop(boolean now);
    }
}
