package com.google.android.gms.internal.ads;

/** Stand-in for an AdMob flag. */
public class zzbbn {
}
