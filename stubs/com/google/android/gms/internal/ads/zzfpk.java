package com.google.android.gms.internal.ads;

/** Stand-in for AdMob's timing logger. */
public interface zzfpk {
    void zza(int event, long startMillis);

    void zzb(int event, long startMillis, String extra);
}
