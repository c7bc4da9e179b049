package unnamed;

/** Stand-in for the indexed access of androidx.collection.SimpleArrayMap, the container that EntryIterator walks and edits. */
public interface EntryContainer {
    Object keyAt(int index);

    Object valueAt(int index);

    Object setValueAt(int index, Object value);

    Object removeAt(int index);
}
