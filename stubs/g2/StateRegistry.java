package g2;

import java.util.HashMap;

/**
 * Stand-in for AndroidX's SavedStateRegistry: keeps the providers by key.
 */
public class StateRegistry {
    public final HashMap<String, Object> providers = new HashMap<>();

    public void registerProvider(String key, Object provider) {
        providers.put(key, provider);
    }
}
