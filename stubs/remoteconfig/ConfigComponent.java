package remoteconfig;

import android.content.Context;

/**
 * Stand-in for Firebase's RemoteConfigComponent: holds the default remote-config instance.
 */
public class ConfigComponent {
    private final Context context;
    private RemoteConfigClient defaultClient;

    public ConfigComponent(Context context) {
        this.context = context;
    }

    public synchronized RemoteConfigClient getDefault() {
        if (defaultClient == null) {
            defaultClient = new RemoteConfigClient(context);
        }
        return defaultClient;
    }
}
