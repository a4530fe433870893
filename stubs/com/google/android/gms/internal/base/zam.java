package com.google.android.gms.internal.base;

/** Stand-in for Google Play services' HandlerFactory. */
public interface zam {
}
