package unnamed;

/** Stand-in for androidx.lifecycle.LifecycleOwner. */
public interface LifecycleOwner {
    Lifecycle getLifecycle();

    default Lifecycle lifecycle() {
        return getLifecycle();
    }

    default Lifecycle getRegistry() {
        return getLifecycle();
    }
}
