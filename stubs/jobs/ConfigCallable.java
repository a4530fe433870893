package jobs;

import java.util.concurrent.Callable;

import remoteconfig.RemoteConfigClient;
import remoteconfig.SettingsBuilder;

/**
 * Stand-in for FirebaseRemoteConfig.setConfigSettingsAsync's job: stores the settings.
 */
public class ConfigCallable implements Callable<Void> {
    public final int kind;
    public final RemoteConfigClient client;
    public final SettingsBuilder settings;

    public ConfigCallable(int kind, RemoteConfigClient client, SettingsBuilder settings) {
        this.kind = kind;
        this.client = client;
        this.settings = settings;
    }

    @Override
    public Void call() {
        // Only the minimum fetch interval is written; Firebase's job also stores the fetch
        // timeout.
        client.fetchHandler.metadata.prefs.edit()
                .putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchInterval).commit();
        return null;
    }
}
