/*
 * Holds static state shared by every screen of the process: a list of registered activities, plus
 * boolean flags that one screen sets before starting another screen, which reads them. This class
 * never clears the list or resets a flag, so that is left to its callers. The permission check is
 * a separate helper that touches no shared state.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;

/**
 * Process-wide screen list and one-shot flags that screens hand to each other.
 */
public abstract class ActivityStack {

    /**
     * Screens of the call flow, finished together when the user goes home from the call's end.
     */
    public static ArrayList<Activity> activities = new ArrayList<>();

    /**
     * Set when a call's end screen opens; home and room selection show the image popup once.
     */
    public static boolean returnedFromCall = false;
    /**
     * Set when the call that just ended got connected; the end screen then keeps its banner.
     */
    public static boolean keepCallBanner = false;
    /**
     * Set when name entry or avatar choice is opened from the profile editor.
     */
    public static boolean editingProfile = false;
    /**
     * Set when the terms hub or the profile is opened from inside the app.
     */
    public static boolean hideOptions = false;
    /**
     * Set when settings is opened from the profile.
     */
    public static boolean hideSettingsOption = false;

    public static boolean sessionFlag = false;
    public static boolean isChatApp = false;

    /**
     * Appends with no duplicate check, so registering the same activity twice stores it twice.
     */
    public static void register(Activity activity) {
        activities.add(activity);
    }

    /**
     * True when every permission is granted.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        // Stops at the first permission not granted; with no permissions passed the loop is
        // skipped and the result is true.
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
