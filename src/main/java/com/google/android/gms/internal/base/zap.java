/*
 * Holds one shared DefaultFactory in a volatile static field, which zaa returns as a zam.
 */
package com.google.android.gms.internal.base;

import k4.DefaultFactory;

public final class zap {

    public static volatile DefaultFactory a = new DefaultFactory();

    public static zam zaa() {
        return a;
    }
}
