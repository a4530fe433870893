package O0;

import L0.S_2;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for media3's ListenerSet: d queues an event for every listener, b delivers what is
 * queued, f does both, and e releases the set.
 */
public final class m_2 {

    /**
     * An event, told to one listener at a time.
     */
    public interface Event {
        void invoke(S_2 listener);
    }

    private final CopyOnWriteArraySet<S_2> listeners = new CopyOnWriteArraySet<>();
    private final ArrayDeque<Runnable> queued = new ArrayDeque<>();
    private boolean flushing;
    private boolean released;

    public void a(S_2 listener) {
        if (!released) {
            listeners.add(listener);
        }
    }

    public void d(int eventFlag, Event event) {
        for (S_2 listener : listeners) {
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
    public void b() {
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

    public void f(int eventFlag, Event event) {
        d(eventFlag, event);
        b();
    }

    public void e() {
        released = true;
        listeners.clear();
        queued.clear();
    }
}
