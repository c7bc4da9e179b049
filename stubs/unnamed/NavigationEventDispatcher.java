package unnamed;

import java.util.ArrayList;

/** Stand-in for androidx.navigationevent's NavigationEventDispatcher: the last enabled handler added gets a back event. */
public final class NavigationEventDispatcher {
    public final ArrayList<NavigationEventHandler> handlers = new ArrayList<>();

    public static void addHandler(NavigationEventDispatcher dispatcher, NavigationEventHandler handler) {
        dispatcher.handlers.add(handler);
        handler.dispatcher = dispatcher;
    }

    public void removeHandler(NavigationEventHandler handler) {
        handlers.remove(handler);
        handler.dispatcher = null;
    }

    /** Returns whether an enabled handler took the event. */
    public boolean dispatchBack() {
        for (int i = handlers.size() - 1; i >= 0; i--) {
            NavigationEventHandler handler = handlers.get(i);
            if (handler.enabled) {
                handler.onBack();
                return true;
            }
        }
        return false;
    }
}
