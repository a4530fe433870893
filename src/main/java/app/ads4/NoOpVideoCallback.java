/*
 * Video lifecycle callback with no behaviour of its own; populateAdView installs it when an ad has
 * video.
 */
package app.ads4;

import com.google.android.gms.ads.VideoController;

/**
 * No-op implementation of VideoLifecycleCallbacks.
 */
public final class NoOpVideoCallback extends VideoController.VideoLifecycleCallbacks {
    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
