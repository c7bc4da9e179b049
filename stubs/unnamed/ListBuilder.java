package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stand-in for kotlinx.collections.immutable's PersistentList.Builder: collects items, then builds an unmodifiable list. */
public final class ListBuilder {
    private final ArrayList items = new ArrayList();

    public boolean add(Object item) {
        return this.items.add(item);
    }

    public List build() {
        return Collections.unmodifiableList(new ArrayList(this.items));
    }
}
