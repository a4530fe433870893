package com.google.android.gms.ads.internal;

/** Stand-in for an AdMob holder of a timing logger. */
public class zzj {
    public Logger Z;

    /** The timing logger. */
    public interface Logger {
        void zzd(int event, long elapsedMillis);

        void zze(int event, long elapsedMillis, String extra);
    }
}
