package com.google.android.gms.internal.ads;

/** Stand-in for AdMob's flag table. */
public final class zzbbw {
    public static final zzbbn zzkC = new zzbbn();
}
