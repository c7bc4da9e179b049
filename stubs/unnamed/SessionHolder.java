package unnamed;

import java.util.HashMap;

/** Stand-in for Compose's ResourceIdCache as WindowCallbacks reaches it: what was resolved from resource ids, dropped under its lock when memory runs low. */
public final class SessionHolder {
    public final Store store = new Store();

    /** The resolved values by resource id; flush drops them all. */
    public static final class Store extends HashMap<Integer, Object> {
        public void flush() {
            clear();
        }
    }
}
