package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nonagon.signalgeneration.zzay;

/** Stand-in for an AdMob signal receiver (failure message, result). */
public interface zzdff {
    void zzb(String message);

    void zza(zzay result);
}
