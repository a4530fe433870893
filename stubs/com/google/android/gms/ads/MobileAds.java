package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stand-in for the Google Mobile Ads entry point: initialization completes at once (on the main
 * looper); the ads it would later serve never fill.
 */
public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        NoFill.post(() -> listener.onInitializationComplete(new InitializationStatus() {
        }));
    }
}
