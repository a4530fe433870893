package androidx.savedstate;

/**
 * Stand-in for AndroidX's SavedStateRegistryController: holds the saved-state registry that
 * AppCompat's own providers register with.
 */
public class SavedStateRegistryController {
    public Object registry = new SavedStateRegistry();
}
