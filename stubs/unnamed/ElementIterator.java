package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Stand-in for androidx.compose.runtime's GroupIterator: the groups directly inside [start, end) of a slot table, each as a view of that group. */
public final class ElementIterator implements Iterator {
    private final SlotTable table;
    private final int end;
    private final int version;
    private int index;

    public ElementIterator(SlotTable table, int start, int end) {
        this.table = table;
        this.index = start;
        this.end = end;
        this.version = table.version;
    }

    @Override
    public boolean hasNext() {
        return index < end;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        if (table.version != version) {
            Groups.reportConcurrentModification();
        }
        int group = index;
        // A nested group's own children are skipped; they belong to its view.
        index += Groups.groupSize(table.groups, group);
        return new ElementRange(table, group, version);
    }
}
