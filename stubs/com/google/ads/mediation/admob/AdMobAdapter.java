package com.google.ads.mediation.admob;

/**
 * Stand-in for the Google Mobile Ads AdMob adapter; the app uses only its class as the key of a
 * request's network extras.
 */
public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
