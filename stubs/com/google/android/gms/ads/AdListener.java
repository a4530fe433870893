package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads banner and native listener; every event does nothing unless
 * overridden.
 */
public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
