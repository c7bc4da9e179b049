package unnamed;

/** Stand-in for androidx.lifecycle.Lifecycle.State. */
public enum LifecycleState {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

    public boolean isAtLeast(LifecycleState state) {
        return compareTo(state) >= 0;
    }
}
