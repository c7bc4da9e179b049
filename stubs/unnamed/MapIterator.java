package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Stands in for Kotlin's MapBuilder entries (kind 0) and keys (kind 1) iterators over a
 * BackingMap: live positions in order, failing once the map changed under them; remove() writes
 * through.
 */
public final class MapIterator implements Iterator {
    private final BackingMap map;
    private final int kind;
    private int position;
    private int lastPosition = -1;
    private int expectedModCount;

    public MapIterator(BackingMap map, int kind) {
        this.map = map;
        this.kind = kind;
        this.expectedModCount = map.modCount;
        skipRemoved();
    }

    private void skipRemoved() {
        while (position < map.length && map.presence[position] < 0) {
            position++;
        }
    }

    private void checkModCount() {
        if (map.modCount != expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public boolean hasNext() {
        return position < map.length;
    }

    @Override
    public Object next() {
        checkModCount();
        if (position >= map.length) {
            throw new NoSuchElementException();
        }
        lastPosition = position++;
        skipRemoved();
        if (kind == 1) {
            return map.keys[lastPosition];
        }
        HashMapEntry entry = new HashMapEntry();
        entry.map = map;
        entry.index = lastPosition;
        entry.expectedModCount = map.modCount;
        return entry;
    }

    @Override
    public void remove() {
        checkModCount();
        if (lastPosition == -1) {
            throw new IllegalStateException("Call next() before removing element from the iterator.");
        }
        map.checkIsMutable();
        map.removeAt(lastPosition);
        lastPosition = -1;
        expectedModCount = map.modCount;
    }
}
