package com.google.android.gms.tasks;

/**
 * Stand-in for the Google Play services tasks interface of the same name.
 */
public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
