package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * Stand-in for Google Play services' Task: a result or a failure that arrives once. Listeners run
 * on the main thread (continuations on the executor they are given), also when added after the
 * task is complete.
 */
public class Task<TResult> {
    static final Executor MAIN = command -> new Handler(Looper.getMainLooper()).post(command);

    private final ArrayList<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized TResult getResult() {
        // Gives null before completion or after failure; the real getResult throws
        // IllegalStateException or RuntimeExecutionException then.
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    void complete(TResult result, Exception exception) {
        ArrayList<Runnable> run;
        synchronized (this) {
            if (complete) {
                return;
            }
            complete = true;
            this.result = result;
            this.exception = exception;
            run = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable r : run) {
            r.run();
        }
    }

    private void whenComplete(Executor executor, Runnable action) {
        Runnable onExecutor = () -> executor.execute(action);
        synchronized (this) {
            if (!complete) {
                pending.add(onExecutor);
                return;
            }
        }
        onExecutor.run();
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        whenComplete(MAIN, () -> {
            if (isSuccessful()) {
                listener.onSuccess(getResult());
            }
        });
        return this;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        whenComplete(MAIN, () -> {
            if (!isSuccessful()) {
                listener.onFailure(getException());
            }
        });
        return this;
    }

    /**
     * The listener is dropped once the activity is finishing.
     */
    public Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener) {
        whenComplete(MAIN, () -> {
            // The real Task removes an activity-scoped listener in the activity's onStop; here it
            // is skipped only if the activity is finishing when the callback runs.
            if (!activity.isFinishing()) {
                listener.onComplete(this);
            }
        });
        return this;
    }

    public <TContinuationResult> Task<TContinuationResult> continueWithTask(Executor executor,
            Continuation<TResult, Task<TContinuationResult>> continuation) {
        Task<TContinuationResult> next = new Task<>();
        whenComplete(executor, () -> {
            try {
                Task<TContinuationResult> inner = continuation.then(this);
                inner.whenComplete(Runnable::run, () -> next.complete(inner.getResult(), inner.getException()));
            } catch (Exception e) {
                next.complete(null, e);
            }
        });
        return next;
    }

    public <TContinuationResult> Task<TContinuationResult> onSuccessTask(Executor executor,
            SuccessContinuation<? super TResult, TContinuationResult> continuation) {
        Task<TContinuationResult> next = new Task<>();
        whenComplete(executor, () -> {
            if (!isSuccessful()) {
                next.complete(null, getException());
                return;
            }
            try {
                Task<TContinuationResult> inner = continuation.then(getResult());
                inner.whenComplete(Runnable::run, () -> next.complete(inner.getResult(), inner.getException()));
            } catch (Exception e) {
                next.complete(null, e);
            }
        });
        return next;
    }
}
