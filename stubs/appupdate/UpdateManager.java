package appupdate;

import android.content.Context;

import java.util.ArrayList;

/**
 * Stand-in for Play Core's AppUpdateManager.
 */
public class UpdateManager {
    /**
     * Stand-in for Play Core's install-state listener registry.
     */
    public static class ListenerRegistry {
        public final ArrayList<Object> listeners = new ArrayList<>();

        public void reset() {
            listeners.clear();
        }
    }

    public final ListenerRegistry listenerRegistry = new ListenerRegistry();
    public final Context context;
    public final UpdateService service;

    public UpdateManager(Context context) {
        this.context = context;
        this.service = new UpdateService(context);
    }
}
