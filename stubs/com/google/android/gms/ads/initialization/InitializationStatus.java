package com.google.android.gms.ads.initialization;

/**
 * Stand-in for the Google Mobile Ads initialization status; nothing in the app reads it.
 */
public interface InitializationStatus {
}
