/*
 * An LruCache that holds at most 10 entries, because each entry counts as size 1 by default.
 */
package com.google.android.gms.internal.base;

import androidx.collection.LruCache;

public final class zak extends LruCache {
    public zak() {
        super(10);
    }
}
