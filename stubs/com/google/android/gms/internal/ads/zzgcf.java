package com.google.android.gms.internal.ads;

/** Stand-in for AdMob's future callback (failure, success). */
public interface zzgcf {
    void zza(Throwable t);

    void zzb(Object result);
}
