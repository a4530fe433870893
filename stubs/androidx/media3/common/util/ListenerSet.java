package androidx.media3.common.util;

import androidx.media3.common.Player;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for media3's ListenerSet: queueEvent queues an event for every listener, flushEvents
 * delivers what is queued, sendEvent does both, and release releases the set.
 */
public final class ListenerSet {

    /**
     * An event, told to one listener at a time.
     */
    public interface Event {
        void invoke(Player.Listener listener);
    }

    private final CopyOnWriteArraySet<Player.Listener> listeners = new CopyOnWriteArraySet<>();
    private final ArrayDeque<Runnable> queued = new ArrayDeque<>();
    private boolean flushing;
    private boolean released;

    public void add(Player.Listener listener) {
        if (!released) {
            listeners.add(listener);
        }
    }

    /**
     * eventFlag is ignored here; media3 gathers the flags and hands them to each listener when an
     * iteration finishes.
     */
    public void queueEvent(int eventFlag, Event event) {
        for (Player.Listener listener : listeners) {
            queued.add(() -> {
                if (listeners.contains(listener)) {
                    event.invoke(listener);
                }
            });
        }
    }

    /**
     * Events queued while delivering are delivered in the same pass, in order.
     */
    public void flushEvents() {
        if (flushing) {
            return;
        }
        flushing = true;
        try {
            Runnable next;
            while ((next = queued.poll()) != null) {
                next.run();
            }
        } finally {
            flushing = false;
        }
    }

    public void sendEvent(int eventFlag, Event event) {
        queueEvent(eventFlag, event);
        flushEvents();
    }

    public void release() {
        released = true;
        listeners.clear();
        queued.clear();
    }
}
