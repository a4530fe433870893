package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads video controller. The stand-in plays no video.
 */
public final class VideoController {
    private VideoLifecycleCallbacks callbacks;

    public boolean hasVideoContent() {
        return false;
    }

    /**
     * Stored but never called, while the SDK calls these callbacks as video events happen.
     */
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
