package unnamed;

/** Stand-in for androidx.navigationevent's NavigationEventHandler: a back handler, enabled or not, told of back events. */
public class NavigationEventHandler {
    public boolean enabled = true;
    public NavigationEventDispatcher dispatcher;

    public void onBack() {
    }

    /** Takes the handler out of the dispatcher it was added to, if any. */
    public void cancel() {
        if (dispatcher != null) {
            dispatcher.removeHandler(this);
        }
    }
}
