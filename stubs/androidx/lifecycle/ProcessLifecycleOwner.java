package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for AndroidX's ProcessLifecycleOwner: the app is started while any of its activities
 * is, and stopped a moment after the last one stops. The activity base reports its starts and
 * stops here.
 */
public class ProcessLifecycleOwner implements LifecycleOwner {
    private static final long STOP_DELAY_MS = 700;
    private static ProcessLifecycleOwner instance;

    private final LifecycleRegistry registry = new LifecycleRegistry(this);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable stop = this::dispatchStop;
    private int started = 0;

    public static ProcessLifecycleOwner get() {
        if (instance == null) {
            instance = new ProcessLifecycleOwner();
            instance.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        }
        return instance;
    }

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    public void activityStarted() {
        started++;
        handler.removeCallbacks(stop);
        if (started == 1 && !registry.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }
    }

    public void activityStopped() {
        started--;
        if (started == 0) {
            // AndroidX sends ON_RESUME and ON_PAUSE too and delays the pause, not the stop; with
            // no resume or pause here, ON_STOP itself waits.
            handler.postDelayed(stop, STOP_DELAY_MS);
        }
    }

    private void dispatchStop() {
        if (started == 0 && registry.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }
}
