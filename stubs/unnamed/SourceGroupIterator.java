package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Stand-in for androidx.compose.runtime's SourceInformationGroupIterator: the children of a group
 * as its source information lists them; an anchor child is that slot-table group, a nested source
 * information child is a group view of its own under the same parent.
 */
public final class SourceGroupIterator implements Iterator {
    private final SlotTable table;
    private final int parent;
    private final ArrayList children;
    private final int version;
    private int index;

    public SourceGroupIterator(SlotTable table, int parent, Object path, SourceInfo group) {
        this.table = table;
        this.parent = parent;
        this.children = group.children;
        this.version = table.version;
    }

    @Override
    public boolean hasNext() {
        return children != null && index < children.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        if (table.version != version) {
            Groups.reportConcurrentModification();
        }
        Object child = children.get(index++);
        if (child instanceof sj0) {
            return new ElementRange(table, ((sj0) child).a, version);
        }
        DeviceKey view = new DeviceKey();
        view.owner = table;
        view.index = parent;
        view.value = (SourceInfo) child;
        return view;
    }
}
