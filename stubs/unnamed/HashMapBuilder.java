package unnamed;

import java.util.LinkedHashMap;

/** Stand-in for Kotlin's buildMap builder (kotlin.collections.builders.MapBuilder): build() makes it read-only. */
public final class HashMapBuilder extends LinkedHashMap {
    private boolean built;

    @Override
    public Object put(Object key, Object value) {
        if (built) {
            throw new UnsupportedOperationException("map is built");
        }
        return super.put(key, value);
    }

    public HashMapBuilder build() {
        built = true;
        return this;
    }
}
