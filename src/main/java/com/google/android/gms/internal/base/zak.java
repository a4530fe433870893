package com.google.android.gms.internal.base;

import T.BoundedCache;

public final class zak extends BoundedCache {
    public zak() {
        // Every instance passes the same fixed bound of 10 to the cache.
        super(10);
    }
}
