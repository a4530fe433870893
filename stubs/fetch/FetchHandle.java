package fetch;

import java.io.IOException;

/** Stand-in for a pending fetch: its callback is told of failure, complete() ends it. */
public abstract class FetchHandle {
    public Callback callback;

    public abstract void complete();

    /** The fetch's callback. */
    public interface Callback {
        void fail(IOException error);
    }
}
