package unnamed;

/** Stand-in for kotlinx.collections.immutable's PersistentHashMapBuilderEntriesIterator as its entries see it: a new value set on an entry is written back to the builder through it. */
public interface MapStore {
    void writeValue(Object key, Object value);
}
