package unnamed;

/** Stand-in for androidx.lifecycle.Lifecycle.Event. */
public enum LifecycleEvent {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY;

    /** The state a lifecycle is in right after this event. */
    public LifecycleState getTargetState() {
        switch (this) {
            case ON_CREATE:
            case ON_STOP:
                return LifecycleState.CREATED;
            case ON_START:
            case ON_PAUSE:
                return LifecycleState.STARTED;
            case ON_RESUME:
                return LifecycleState.RESUMED;
            case ON_DESTROY:
                return LifecycleState.DESTROYED;
            default:
                throw new IllegalArgumentException(this + " has no target state");
        }
    }
}
