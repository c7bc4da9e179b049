package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Stand-in for kotlinx.serialization.json.JsonObject: a read-only map of names to JSON elements. */
public final class MapWrapper extends JsonElement implements Map<String, JsonElement> {
    private final Map<String, JsonElement> content;

    public MapWrapper(Map content) {
        // Copies the given map, so later changes to it stay unseen; kotlinx.serialization's
        // JsonObject wraps the map it receives without copying.
        this.content = Collections.unmodifiableMap(new LinkedHashMap<String, JsonElement>(content));
    }

    @Override
    public int size() {
        return content.size();
    }

    @Override
    public boolean isEmpty() {
        return content.isEmpty();
    }

    @Override
    public boolean containsKey(Object key) {
        return content.containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return content.containsValue(value);
    }

    @Override
    public JsonElement get(Object key) {
        return content.get(key);
    }

    @Override
    public JsonElement put(String key, JsonElement value) {
        return content.put(key, value);
    }

    @Override
    public JsonElement remove(Object key) {
        return content.remove(key);
    }

    @Override
    public void putAll(Map<? extends String, ? extends JsonElement> map) {
        content.putAll(map);
    }

    @Override
    public void clear() {
        content.clear();
    }

    @Override
    public Set<String> keySet() {
        return content.keySet();
    }

    @Override
    public Collection<JsonElement> values() {
        return content.values();
    }

    @Override
    public Set<Entry<String, JsonElement>> entrySet() {
        return content.entrySet();
    }

    @Override
    public boolean equals(Object other) {
        return content.equals(other);
    }

    @Override
    public int hashCode() {
        return content.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("{");
        for (Entry<String, JsonElement> entry : content.entrySet()) {
            if (text.length() > 1) {
                text.append(',');
            }
            text.append(StreamEncoder.print(entry.getKey())).append(':').append(entry.getValue());
        }
        return text.append('}').toString();
    }
}
