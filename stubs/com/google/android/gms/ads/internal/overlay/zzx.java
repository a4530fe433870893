package com.google.android.gms.ads.internal.overlay;

/** Stand-in for AdMob's overlay state. */
public class zzx {
    public String a;
    public Object b;
    public boolean e;
}
