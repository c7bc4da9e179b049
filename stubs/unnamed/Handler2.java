package unnamed;

/**
 * Lifecycle observer group: kind 2 moves a LifecycleStateTracker to the state each event of its
 * owner leads to, and syncs it.
 */
public final class Handler2 implements LifecycleObserver {
    public final int kind;
    public LifecycleStateTracker tracker;

    public Handler2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        this.tracker.currentState = event.getTargetState();
        this.tracker.syncState();
    }
}
