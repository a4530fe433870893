/*
 * Thin wrapper over one SharedPreferences file that adds typed setters and a string getter.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's profile and one-time flags, kept in one private preferences file.
 */
public class SessionPreferences {
    public final SharedPreferences preferences;

    public SessionPreferences(Context context) {
        // MODE_PRIVATE makes the file readable only by this app.
        this.preferences = context.getSharedPreferences("SessionData", Context.MODE_PRIVATE);
    }

    public void putBoolean(String key, boolean value) {
        // apply writes to disk in the background and returns at once, and the in-memory value is
        // updated right away.
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * The argument order is value before key, unlike the other setters.
     */
    public void putInt(int value, String key) {
        preferences.edit().putInt(key, value).apply();
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /**
     * An absent key reads as "".
     */
    public String getString(String key) {
        return preferences.getString(key, "");
    }
}
