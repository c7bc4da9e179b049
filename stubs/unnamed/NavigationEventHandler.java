package unnamed;

/** Stand-in for androidx.navigationevent's NavigationEventHandler: a back handler, enabled or not; nothing here sends it a back event. */
public class NavigationEventHandler {
    public boolean enabled = true;
    public NavigationEventDispatcher dispatcher;

    /** Takes the handler out of the dispatcher it was added to, if any. */
    public void cancel() {
        if (dispatcher != null) {
            dispatcher.removeHandler(this);
        }
    }
}
