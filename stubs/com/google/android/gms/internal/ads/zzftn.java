package com.google.android.gms.internal.ads;

/** Stand-in for an AdMob overlay event listener. */
public interface zzftn {
    void zza(zzftm event);
}
