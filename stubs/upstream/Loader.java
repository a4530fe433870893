package upstream;

import retry.LoadErrorAction;

/** Stand-in for media3's Loader. */
public final class Loader {
    public static final LoadErrorAction DEFAULT_ACTION = new LoadErrorAction();
}
