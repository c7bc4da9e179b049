package unnamed;

import java.util.ArrayList;

/** Stand-in for androidx.navigationevent's NavigationEventDispatcher: the handlers added, in order; nothing here sends it a back event. */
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
}
