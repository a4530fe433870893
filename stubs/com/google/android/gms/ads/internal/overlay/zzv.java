package com.google.android.gms.ads.internal.overlay;

import java.util.Map;

/** Stand-in for AdMob's overlay event post (no ad view is there to receive it). */
public class zzv implements Runnable {
    public final zzx overlay;
    public final String event;
    public final Map params;

    public zzv(zzx overlay, String event, Map params) {
        this.overlay = overlay;
        this.event = event;
        this.params = params;
    }

    @Override
    public void run() {
    }
}
