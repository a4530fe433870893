package com.google.android.gms.internal.ads;

/** Stand-in for an AdMob overlay event (code and value). */
public interface zzftm {
    int zza();

    String zzb();
}
