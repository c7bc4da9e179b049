package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Stands in for Kotlin's MapBuilder entries (kind 0) and keys (kind 1) iterators over a
 * BackingMap: live positions in order, failing once the map changed under them; remove() writes
 * through. The walk, the change check and remove() are AbstractMapIterator's (MapBuilder.Itr).
 */
public final class MapIterator extends AbstractMapIterator implements Iterator {
    private final int kind;

    public MapIterator(BackingMap map, int kind) {
        // The int constructor: an iterator has no use for the insets holder the other one sets up.
        super(0);
        this.kind = kind;
        this.target = map;
        this.lastPosition = -1;
        this.expectedCount = map.modCount;
        skipEmptySlots();
    }

    @Override
    public Object next() {
        checkModCount();
        BackingMap map = (BackingMap) target;
        if (position >= map.length) {
            throw new NoSuchElementException();
        }
        lastPosition = position++;
        skipEmptySlots();
        if (kind == 1) {
            return map.keys[lastPosition];
        }
        HashMapEntry entry = new HashMapEntry();
        entry.map = map;
        entry.index = lastPosition;
        entry.expectedModCount = map.modCount;
        return entry;
    }
}
