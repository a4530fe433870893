package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/** Stand-in for Google Play services' two-client API connection state. */
public class b_2 {
    public final Lock f0 = new ReentrantLock();
    public ConnectionResult c0;
    public ConnectionResult d0;
    public Bundle b0;
    public boolean e0;
    public ConnectionCallbacks X;
    public zabz U;

    /** Acts on the stored results once both are in. */
    public static void d(b_2 state) {
    }

    /** Stand-in for GoogleApiClient.ConnectionCallbacks. */
    public interface ConnectionCallbacks {
        void onConnectionSuspended(int cause);
    }
}
