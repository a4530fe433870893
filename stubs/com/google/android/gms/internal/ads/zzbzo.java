package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

/** Stand-in for AdMob's executors (zze runs each task on the calling thread). */
public final class zzbzo {
    public static final Executor zze = Runnable::run;
}
