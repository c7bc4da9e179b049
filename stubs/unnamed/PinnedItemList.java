package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Compose's LazyLayoutPinnedItemList: the items currently pinned in one lazy list. */
public final class PinnedItemList {
    public final List<Object> items = new ArrayList<>();

    public Object get(int index) {
        return items.get(index);
    }
}
