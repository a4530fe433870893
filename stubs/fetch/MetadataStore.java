package fetch;

import android.content.SharedPreferences;

/**
 * Stand-in for Firebase's ConfigMetadataClient: the remote-config settings and fetch times.
 */
public class MetadataStore {
    public final SharedPreferences prefs;

    public MetadataStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
