/*
 * A Set view over a BackingMap. Type 0 exposes Map.Entry elements; any other type exposes keys.
 * Size, emptiness, membership and iteration read the map directly. Adding always throws, while
 * clear and removals change the map itself. The remove, removeAll and retainAll paths call
 * backingMap.c() before doing anything else. Bulk removals then defer to AbstractIntSet.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class MapView extends AbstractIntSet {
    /**
     * 0 selects the entry view and any other value selects the key view. It is fixed at
     * construction.
     */
    public final int type;
    public final BackingMap map;

    public MapView(BackingMap backingMap, int type) {
        super(0);
        this.type = type;
        this.map = backingMap;
    }

    @Override
    public final int count() {
        switch (this.type) {
            case 0:
                // Both views report the map's own count, kept in its field l.
                return this.map.l;
            default:
                return this.map.l;
        }
    }

    @Override
    public final boolean add(Object obj) {
        switch (this.type) {
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                // In the entry view the element is cast first. A non-entry argument therefore
                // raises ClassCastException rather than UnsupportedOperationException.
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        switch (this.type) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        switch (this.type) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        int type = this.type;
        BackingMap backingMap = this.map;
        switch (type) {
            case 0:
                // An entry is contained only if f finds its key at a non-negative slot and the
                // value stored there equals the entry's value. For the map {a=1}: (a,1) is true,
                // (a,2) is false, and plain "a" is false.
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    int index = backingMap.f(entry.getKey());
                    if (index >= 0) {
                        return Intrinsics.areEqual(backingMap.values[index], entry.getValue());
                    }
                    return false;
                }
                return false;
            default:
                return backingMap.containsKey(obj);
        }
    }

    @Override
    public boolean containsAll(Collection collection) {
        switch (this.type) {
            case 0: {
                BackingMap backingMap = this.map;
                for (Object element : collection) {
                    // Any null element, or any element that is not a Map.Entry, makes the result
                    // false. The caught ClassCastException falls through to the false return
                    // instead of escaping. An empty collection returns true.
                    if (element == null) {
                        return false;
                    }
                    try {
                        Map.Entry entry = (Map.Entry) element;
                        int index = backingMap.f(entry.getKey());
                        if (index >= 0 && Intrinsics.areEqual(backingMap.values[index], entry.getValue())) {
                            continue;
                        }
                    } catch (ClassCastException ignored) {
                        // not a map entry
                    }
                    return false;
                }
                return true;
            }
            default:
                return super.containsAll(collection);
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.type) {
            case 0:
                return this.map.isEmpty();
            default:
                return this.map.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        int type = this.type;
        BackingMap backingMap = this.map;
        switch (type) {
            case 0:
                // getClass() here only makes a null map fail with NullPointerException before the
                // iterator is built.
                backingMap.getClass();
                // The entry view passes mode 0 to MapIterator and the key view passes mode 1.
                return new MapIterator(backingMap, 0);
            default:
                backingMap.getClass();
                return new MapIterator(backingMap, 1);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        int type = this.type;
        BackingMap backingMap = this.map;
        switch (type) {
            case 0:
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    // The entry is removed by the slot index from f only when the stored value
                    // matches too. Removing (a,2) from {a=1} returns false and leaves the map
                    // unchanged.
                    backingMap.c();
                    int index = backingMap.f(entry.getKey());
                    if (index >= 0 && Intrinsics.areEqual(backingMap.values[index], entry.getValue())) {
                        backingMap.i(index);
                        return true;
                    }
                    return false;
                }
                return false;
            default:
                backingMap.c();
                // A missing key gives a negative index, so false is returned and nothing is
                // removed.
                int keyIndex = backingMap.f(obj);
                if (keyIndex < 0) {
                    return false;
                }
                backingMap.i(keyIndex);
                return true;
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        int type = this.type;
        BackingMap backingMap = this.map;
        switch (type) {
            case 0:
                backingMap.c();
                // After c(), bulk removal is left to AbstractIntSet for both views.
                return super.removeAll(collection);
            default:
                backingMap.c();
                return super.removeAll(collection);
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        int type = this.type;
        BackingMap backingMap = this.map;
        switch (type) {
            case 0:
                backingMap.c();
                return super.retainAll(collection);
            default:
                backingMap.c();
                return super.retainAll(collection);
        }
    }
}
