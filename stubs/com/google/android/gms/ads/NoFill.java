package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Part of the Google Mobile Ads stand-in: no ad is ever served, so every request ends in this
 * error, delivered on the main looper as the SDK delivers its callbacks.
 */
public final class NoFill {
    public static final int ERROR_CODE_NO_FILL = 3;

    private NoFill() {
    }

    public static LoadAdError error() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }

    public static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
