package unnamed;

/** Stand-in for androidx.navigationevent's NavigationEventDispatcherOwner. */
public interface hj1 {
    /** The owner's navigation event dispatcher. */
    NavigationEventDispatcher a();
}
