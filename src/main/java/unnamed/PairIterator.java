package unnamed;

import java.lang.invoke.VarHandle;

/**
 * Walks a flat array of alternating keys and values, two slots per entry. The array must hold an
 * even number of slots from the start index.
 */
public final class PairIterator extends IndexedIterator {
    public MapStore store;

    @Override
    public final Object next() {
        int i = this.index;
        this.index = i + 2;
        MapStore store = this.store;
        Object[] objArr = this.array;
        Object k = objArr[i];
        Object v = objArr[i + 1];
        MapEntry mapEntry = new MapEntry(k, v);
        mapEntry.store = store;
        mapEntry.currentValue = v;
        VarHandle.storeStoreFence();
        return mapEntry;
    }
}
