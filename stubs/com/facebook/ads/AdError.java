package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Audience Network error. No ad is ever served, so every load ends in
 * NO_FILL, delivered on the main looper as the SDK delivers its callbacks.
 */
public final class AdError {
    public static final AdError NO_FILL = new AdError(1001, "No fill");

    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Every Audience Network load in this stub ends here, while the SDK would fetch an ad first.
     * If no listener was set, the posted task does nothing.
     */
    static void postNoFill(Ad ad, AdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onError(ad, NO_FILL);
            }
        });
    }
}
