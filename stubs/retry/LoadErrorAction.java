package retry;

/** Stand-in for media3's Loader.LoadErrorAction. */
public class LoadErrorAction {
}
