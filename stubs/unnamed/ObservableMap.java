package unnamed;

import java.util.LinkedHashMap;

/** Stand-in for androidx.compose.runtime.snapshots.SnapshotStateMap: a map whose changes recompose its readers. */
// The record is replaced on each change, so a held record keeps the count it was read with.
public final class ObservableMap {
    public static final class Record {
        public final LinkedHashMap map;
        public final int modification;

        Record(LinkedHashMap map, int modification) {
            this.map = map;
            this.modification = modification;
        }
    }

    private final SnapshotState state = new SnapshotState(new Record(new LinkedHashMap(), 0));

    public final Record readRecord() {
        return (Record) state.getValue();
    }

    public final Object put(Object key, Object value) {
        Record old = readRecord();
        LinkedHashMap copy = new LinkedHashMap(old.map);
        Object previous = copy.put(key, value);
        state.setValue(new Record(copy, old.modification + 1));
        return previous;
    }

    public final Object remove(Object key) {
        Record old = readRecord();
        if (!old.map.containsKey(key)) {
            return null;
        }
        LinkedHashMap copy = new LinkedHashMap(old.map);
        Object previous = copy.remove(key);
        state.setValue(new Record(copy, old.modification + 1));
        return previous;
    }
}
