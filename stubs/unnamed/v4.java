package unnamed;

import java.util.ArrayList;

/** Stand-in for androidx.navigationevent's NavigationEventDispatcher: a back event goes to the newest enabled handler. */
public final class v4 {
    private final ArrayList<bg> handlers = new ArrayList<>();

    public void addHandler(bg handler) {
        handlers.add(handler);
    }

    public void removeHandler(bg handler) {
        handlers.remove(handler);
    }

    /** Returns false when no enabled handler took the event. */
    public boolean dispatchBack() {
        for (int i = handlers.size() - 1; i >= 0; i--) {
            bg handler = handlers.get(i);
            if (handler.enabled) {
                handler.onBack();
                return true;
            }
        }
        return false;
    }
}
