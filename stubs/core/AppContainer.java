package core;

import android.app.ActivityThread;
import android.content.Context;

import java.util.HashMap;

import remoteconfig.ConfigComponent;

/**
 * Stand-in for FirebaseApp: the default app of this process and its components.
 */
public class AppContainer {
    private static AppContainer instance;

    /**
     * Stand-in for Firebase's component registry.
     */
    public static class Components {
        private final HashMap<Class<?>, Object> components = new HashMap<>();

        public Object get(Class<?> type) {
            return components.get(type);
        }
    }

    public final Context context;
    public final Components components = new Components();
    private boolean deleted;

    private AppContainer(Context context) {
        this.context = context;
        components.components.put(ConfigComponent.class, new ConfigComponent(context));
    }

    /**
     * Creates the default app on first use; the real FirebaseApp.getInstance throws
     * IllegalStateException when it was never initialized.
     */
    public static synchronized AppContainer getInstance() {
        if (instance == null) {
            instance = new AppContainer(ActivityThread.currentApplication());
        }
        return instance;
    }

    public void ensureActive() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}
