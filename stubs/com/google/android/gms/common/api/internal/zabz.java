package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/** Stand-in for Google Play services' internal connection callbacks. */
public interface zabz {
    void zaa(ConnectionResult result);

    void zab(Bundle connectionHint);

    void zac(int cause, boolean b);
}
