package remoteconfig;

/**
 * Stand-in for FirebaseRemoteConfigSettings.Builder.
 */
public class SettingsBuilder {
    /**
     * Starts at 0, where Firebase's builder defaults to 12 hours.
     */
    public long minimumFetchInterval;
}
