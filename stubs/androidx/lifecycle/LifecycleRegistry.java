package androidx.lifecycle;

import java.util.ArrayList;

/**
 * Stand-in for AndroidX's LifecycleRegistry: holds a state and tells each event observer of every
 * change, bringing a new observer up to the current state when it is added.
 */
public class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner owner;
    private final ArrayList<LifecycleObserver> observers = new ArrayList<>();
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        // Duplicates are kept and told each event twice; AndroidX ignores a repeated add.
        observers.add(observer);
        for (State s = State.INITIALIZED; s.compareTo(state) < 0; ) {
            Event up = Event.upFrom(s);
            dispatch(observer, up);
            s = up.getTargetState();
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    public void handleLifecycleEvent(Event event) {
        state = event.getTargetState();
        for (LifecycleObserver observer : new ArrayList<>(observers)) {
            dispatch(observer, event);
        }
    }

    private void dispatch(LifecycleObserver observer, Event event) {
        // Only LifecycleEventObserver hears events here; AndroidX also adapts
        // DefaultLifecycleObserver and other observer kinds.
        if (observer instanceof LifecycleEventObserver) {
            ((LifecycleEventObserver) observer).onStateChanged(owner, event);
        }
    }
}
