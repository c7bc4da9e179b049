package unnamed;

import java.util.Collections;

/** Stand-in for navigation3's local set of entry keys that the current scene shows elsewhere (none by default). */
public final class ItemsKey {
    public static final StaticLocal local = new StaticLocal(Collections::emptySet);

    private ItemsKey() {
    }
}
