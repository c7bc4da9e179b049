package unnamed;

/** Stand-in for androidx.navigationevent's NavigationEventState: the one handler registered for it. */
public final class NavigationEventState {
    public NavigationEventHandler handler;
}
