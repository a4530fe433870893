package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdLoadCallback;

/**
 * Stand-in for the Ad Manager interstitial load callback.
 */
public abstract class AdManagerInterstitialAdLoadCallback
        extends AdLoadCallback<AdManagerInterstitialAd> {
}
