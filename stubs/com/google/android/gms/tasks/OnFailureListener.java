package com.google.android.gms.tasks;

/**
 * Stand-in for the Google Play services tasks interface of the same name.
 */
public interface OnFailureListener {
    void onFailure(Exception e);
}
