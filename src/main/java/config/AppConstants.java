/*
 * Static fields shared by every screen, plus one helper that shows a dialog.
 */
package config;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Server addresses and values shared by the app's screens. Every server address starts with
 * baseUrl, the one setting that says where the app's server is.
 */
public abstract class AppConstants {

    public static String baseUrl = "http://localhost:38080/";

    /**
     * The dummy-video lists and the key fetched when home opens, and the call server.
     */
    public static String configUrl = baseUrl + "dummy_videos";
    /**
     * These addresses are computed once, from the value baseUrl has when the class loads. Changing
     * baseUrl later does not update them.
     */
    public static String settingsUrl = baseUrl + "dummy_images";
    public static String adsUrl = baseUrl + "key";
    public static String apiUrl = baseUrl + "api";

    /**
     * null until some caller assigns it.
     */
    public static String appId;

    /**
     * The length of the call that ended, shown by the screen that follows it.
     */
    public static String callDuration = "00:00";

    /**
     * Process-wide mutable counters that start at zero on every launch.
     */
    public static int callCounter = 0;
    public static int interstitialCounter = 0;
    public static int launchCounter = 0;

    /**
     * Shows a modal dialog that back and outside taps cannot dismiss. The button has no listener,
     * so tapping it only closes the dialog. Note the argument order: message comes before title.
     */
    public static void showBlockedDialog(Activity activity, String message, String title, String buttonTitle) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(buttonTitle, null)
                .show();
    }
}
