package fetch;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Firebase's ConfigCacheClient: one stored set of values and when they were fetched.
 */
public class ConfigCache {
    private final SharedPreferences prefs;
    private final String name;

    public ConfigCache(SharedPreferences prefs, String name) {
        this.prefs = prefs;
        this.name = name;
    }

    /**
     * Gives a task that is already finished, read from preferences, whereas the Firebase client
     * reads its storage file on a background executor.
     */
    public Task<String> get() {
        return Tasks.forResult(prefs.getString(name, null));
    }

    public long fetchTime() {
        return prefs.getLong(name + "_time", 0L);
    }

    public void put(String values, long time) {
        prefs.edit().putString(name, values).putLong(name + "_time", time).commit();
    }
}
