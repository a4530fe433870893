/*
 * Holds the unit id and one-retry flag shared with ActivityAdLoader, and starts a load whose
 * callback shows the ad on the given activity.
 */
package ads.appopen;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

public abstract class AppOpenAdHelper {
    public static String adUnitId = "0";
    public static String adFlag = "0";

    public static void loadAndShow(Activity activity, String id) {
        ActivityAdLoader callback = new ActivityAdLoader(activity);
        AppOpenAd.load(activity, id, new AdRequest.Builder().build(), 1, callback);
    }
}
