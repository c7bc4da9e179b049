package unnamed;

import java.util.ArrayList;

/** Stand-in for androidx.lifecycle.Lifecycle with LifecycleRegistry: the owner's state, told to observers event by event. */
// An observer added late is brought up to the current state.
public class Lifecycle {
    public final LifecycleOwner owner;
    public LifecycleState currentState = LifecycleState.INITIALIZED;
    private final ArrayList<LifecycleObserver> observers = new ArrayList<>();

    public Lifecycle(LifecycleOwner owner) {
        this.owner = owner;
    }

    /**
     * Unlike LifecycleRegistry, no main-thread check is made here or in handleLifecycleEvent.
     */
    public void addObserver(LifecycleObserver observer) {
        if (observers.contains(observer)) {
            return;
        }
        observers.add(observer);
        LifecycleEvent[] ups = {LifecycleEvent.ON_CREATE, LifecycleEvent.ON_START, LifecycleEvent.ON_RESUME};
        for (LifecycleEvent event : ups) {
            if (currentState.compareTo(event.getTargetState()) < 0 || !observers.contains(observer)) {
                break;
            }
            observer.onStateChanged(owner, event);
        }
    }

    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    /**
     * Sets the state and sends only this event to each observer, where LifecycleRegistry steps
     * every observer event by event to the new state.
     */
    public void handleLifecycleEvent(LifecycleEvent event) {
        currentState = event.getTargetState();
        for (LifecycleObserver observer : new ArrayList<>(observers)) {
            if (observers.contains(observer)) {
                observer.onStateChanged(owner, event);
            }
        }
    }

    /** Sends the events that lead from the current state to state, one step at a time. */
    public void moveToState(LifecycleState state) {
        while (currentState != state && currentState != LifecycleState.DESTROYED) {
            LifecycleEvent event;
            if (currentState.compareTo(state) < 0) {
                event = currentState == LifecycleState.STARTED ? LifecycleEvent.ON_RESUME
                        : currentState == LifecycleState.CREATED ? LifecycleEvent.ON_START : LifecycleEvent.ON_CREATE;
            } else {
                event = currentState == LifecycleState.RESUMED ? LifecycleEvent.ON_PAUSE
                        : currentState == LifecycleState.STARTED ? LifecycleEvent.ON_STOP : LifecycleEvent.ON_DESTROY;
            }
            handleLifecycleEvent(event);
        }
    }

    public void enforceMainThread(String method) {
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            throw new IllegalStateException("Method " + method + " must be called on the main thread");
        }
    }

    public void addListener(LifecycleObserver observer) {
        addObserver(observer);
    }
}
