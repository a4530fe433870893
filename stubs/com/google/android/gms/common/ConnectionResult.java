package com.google.android.gms.common;

/** Stand-in for Google Play services' ConnectionResult. */
public class ConnectionResult {
    public static final ConnectionResult RESULT_SUCCESS = new ConnectionResult(0);

    public final int statusCode;

    public ConnectionResult(int statusCode) {
        this.statusCode = statusCode;
    }

    public boolean isSuccess() {
        return statusCode == 0;
    }
}
