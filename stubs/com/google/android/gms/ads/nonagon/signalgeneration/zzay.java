package com.google.android.gms.ads.nonagon.signalgeneration;

/** Stand-in for an AdMob signal result. */
public class zzay {
}
