package androidx.lifecycle;

/** Stand-in for AndroidX's ViewModelStore (no view model is ever put in it). */
public class ViewModelStore {
    /**
     * Empty here; AndroidX clears each stored view model and empties the store.
     */
    public void clear() {
    }
}
