/*
 * Iterates an ObservableMap through a source iterator that reads one entry ahead. Mode picks what
 * next returns: 0 gives a SnapshotMapEntry of the entry just passed, 1 gives its key, and any
 * other value gives its value. remove deletes the last returned entry through the map. Before
 * deleting, it checks the map's modification count against the one recorded at creation or at the
 * last remove.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class MapEntryIterator implements Iterator, KMappedMarker {
    public final ObservableMap map;
    public final Iterator source;
    public Map.Entry nextEntry;
    /**
     * Refreshed after each remove made by this iterator, so its own removals do not trip the
     * check. Only remove checks it, not next.
     */
    public int expectedModCount;
    public final int mode;
    public Map.Entry lastEntry;

    public MapEntryIterator(ObservableMap map, Iterator source, int mode) {
        this.mode = mode;
        this.map = map;
        this.source = source;
        this.expectedModCount = map.readRecord().modification;
        // Primes the lookahead so hasNext is correct before the first next. lastEntry stays null,
        // so remove before next throws.
        advance();
    }

    /**
     * Shifts the lookahead into lastEntry and then pulls the next entry. For a source a, b: the
     * constructor gives next=a and last=null. The first advance gives last=a and next=b. The
     * second gives last=b and next=null, so hasNext turns false.
     */
    public final void advance() {
        this.lastEntry = this.nextEntry;
        this.nextEntry = this.source.hasNext() ? (Map.Entry) this.source.next() : null;
    }

    @Override
    public final boolean hasNext() {
        return this.nextEntry != null;
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                // Advances first and then reads lastEntry. When the iterator is exhausted,
                // lastEntry becomes null and an IllegalStateException is thrown.
                advance();
                Map.Entry entry = this.lastEntry;
                if (entry == null) {
                    throw new IllegalStateException();
                }
                SnapshotMapEntry snapshotMapEntry = new SnapshotMapEntry();
                snapshotMapEntry.owner = this;
                snapshotMapEntry.key = entry.getKey();
                snapshotMapEntry.value = this.lastEntry.getValue();
                VarHandle.storeStoreFence();
                return snapshotMapEntry;
            case 1:
                Map.Entry entry2 = this.nextEntry;
                if (entry2 == null) {
                    throw new IllegalStateException();
                }
                advance();
                return entry2.getKey();
            default:
                Map.Entry entry3 = this.nextEntry;
                if (entry3 == null) {
                    throw new IllegalStateException();
                }
                advance();
                return entry3.getValue();
        }
    }

    @Override
    public final void remove() {
        ObservableMap observableMap = this.map;
        if (observableMap.readRecord().modification != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        Map.Entry entry = this.lastEntry;
        if (entry == null) {
            throw new IllegalStateException();
        }
        observableMap.remove(entry.getKey());
        // Cleared so that a second remove without an intervening next throws
        // IllegalStateException.
        this.lastEntry = null;
        this.expectedModCount = observableMap.readRecord().modification;
    }
}
