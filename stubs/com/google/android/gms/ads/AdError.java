package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads error of the same name.
 */
public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public String getMessage() {
        return message;
    }

    /**
     * The stand-in's errors have no underlying cause.
     */
    public AdError getCause() {
        return null;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", message=" + message + ", domain=" + domain + "}";
    }
}
