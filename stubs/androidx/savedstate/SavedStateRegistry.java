package androidx.savedstate;

import java.util.HashMap;

/**
 * Stand-in for AndroidX's SavedStateRegistry: keeps the providers by key.
 */
public class SavedStateRegistry {
    public final HashMap<String, Object> providers = new HashMap<>();

    public void registerSavedStateProvider(String key, Object provider) {
        // A duplicate key replaces the old provider in this stub, unlike AndroidX, which throws.
        providers.put(key, provider);
    }
}
