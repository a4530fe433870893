/*
 * Video callback with no added behaviour, installed by AdPreloader.populateAdView for video ads.
 */
package app.ads4;

import com.google.android.gms.ads.VideoController;

/** No-op video callback. */
public final class PreloadNoOpVideoCallback extends VideoController.VideoLifecycleCallbacks {
    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
