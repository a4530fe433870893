package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.zzbbn;

/** Stand-in for AdMob's flag reader (no flag has a value). */
public class zzba {
    public static final zzba INSTANCE = new zzba();

    public static zzba zzc() {
        return INSTANCE;
    }

    public Object zza(zzbbn flag) {
        return null;
    }
}
