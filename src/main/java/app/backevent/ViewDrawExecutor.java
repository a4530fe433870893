/*
 * Runs a submitted task during the next draw of the activity's decor view. It stays a draw
 * listener until the fullyDrawnReporter value read in onDraw is true or, with nothing pending,
 * until a ten-second deadline set at construction passes. execute stores the task and requests a
 * frame, onDraw runs and clears it, and run removes the listener on a later main-loop pass.
 */
package app.backevent;

import A.O_2;

import androidx.activity.ComponentActivity;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.Executor;

public final class ViewDrawExecutor implements Executor, ViewTreeObserver.OnDrawListener, Runnable {

    public final ComponentActivity activity;
    /**
     * Uptime in milliseconds, 10000 after construction: an executor built at uptime 5000 gets
     * deadline 15000, so an idle onDraw at 15001 starts detaching.
     */
    public final long deadlineMillis;
    public boolean drawRequested;
    public Runnable pendingRunnable;

    public ViewDrawExecutor(ComponentActivity host) {
        this.activity = host;
        this.deadlineMillis = SystemClock.uptimeMillis() + 10000;
        this.drawRequested = false;
    }

    @Override
    public final void execute(Runnable r) {
        // Only the latest task is kept; a second execute before the next draw replaces the first
        // without running it.
        pendingRunnable = r;
        final View decorView = activity.getWindow().getDecorView();
        if (drawRequested) {
            // invalidate must be called on the main thread, so other threads request the redraw
            // with postInvalidate.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                decorView.invalidate();
            } else {
                decorView.postInvalidate();
            }
        } else {
            decorView.postOnAnimation(new O_2(24, this));
        }
    }

    @Override // android.view.ViewTreeObserver.OnDrawListener
    public final void onDraw() {
        boolean reported;
        Runnable runnable = pendingRunnable;
        if (runnable != null) {
            // The task runs inside the draw callback; afterwards the listener stays attached
            // unless the reporter value, read under its lock object, is true.
            runnable.run();
            pendingRunnable = null;
            G.i reporter = activity.fullyDrawnReporter;
            synchronized (reporter.c) {
                reported = reporter.a;
            }
            if (!reported) {
                return;
            }
        } else if (SystemClock.uptimeMillis() <= deadlineMillis) {
            return;
        }
        // Done or timed out: detach from the draw listener on the next loop
        drawRequested = false;
        // A draw listener cannot be removed from inside onDraw, so the removal is posted and done
        // in run.
        activity.getWindow().getDecorView().post(this);
    }

    @Override
    public final void run() {
        activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
