/*
 * Iterates a flat array of alternating keys and values. next reads the pair at position, advances
 * position by two and returns a MapEntry linked to store, with currentValue set to the value.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class PairIterator extends TrieNode {
    public MapStore store;

    @Override
    public final Object next() {
        int i = this.position;
        this.position = i + 2;
        MapStore store = this.store;
        Object[] objArr = this.entries;
        Object k = objArr[i];
        Object v = objArr[i + 1];
        MapEntry mapEntry = new MapEntry(k, v);
        mapEntry.store = store;
        mapEntry.currentValue = v;
        VarHandle.storeStoreFence();
        return mapEntry;
    }
}
