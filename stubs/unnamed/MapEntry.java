package unnamed;

import java.util.Map;
import java.util.Objects;

/** Stand-in for kotlinx.collections.immutable's MutableMapEntry: an entry of a persistent map builder whose setValue writes through to the builder (store). */
public final class MapEntry implements Map.Entry {
    private final Object key;
    public Object currentValue;
    /**
     * Set after construction here, and setValue needs it; the library's entry receives its
     * iterator in the constructor.
     */
    public MapStore store;

    public MapEntry(Object key, Object value) {
        this.key = key;
        this.currentValue = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return currentValue;
    }

    @Override
    public Object setValue(Object value) {
        Object previous = currentValue;
        currentValue = value;
        store.writeValue(key, value);
        return previous;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Map.Entry && Objects.equals(((Map.Entry) other).getKey(), key)
                && Objects.equals(((Map.Entry) other).getValue(), currentValue);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(key) ^ Objects.hashCode(currentValue);
    }
}
