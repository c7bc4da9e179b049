/*
 * An immutable Map.Entry whose equality, hash and text follow the Map.Entry rules when built from
 * a key and value; setValue always throws.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public class ReadOnlyEntry implements Map.Entry, KMappedMarker {
    /**
     * Set to 0 when built with a key and value, and to 1 by the no-arg constructor. Kind 1 uses
     * Object's equals, hashCode and toString, and its getters return the unset fields, both null.
     */
    public final int kind;
    public Object key;
    public Object value;

    public ReadOnlyEntry(Object key, Object value) {
        this.kind = 0;
        this.key = key;
        this.value = value;
    }

    /**
     * Matches any Map.Entry with an equal key and value, where null equals null; anything that is
     * not an entry gives false.
     */
    @Override
    public boolean equals(Object object) {
        switch (this.kind) {
            case 0:
                {
                    Map.Entry entry = object instanceof Map.Entry ? (Map.Entry) object : null;
                    return entry != null && Intrinsics.areEqual(entry.getKey(), this.key)
                            && Intrinsics.areEqual(entry.getValue(), getValue());
                }
            default:
                return super.equals(object);
        }
    }

    @Override
    public final Object getKey() {
        switch (this.kind) {
            case 0:
                return this.key;
            default:
                return this.key;
        }
    }

    @Override
    public Object getValue() {
        switch (this.kind) {
            case 0:
                return this.value;
            default:
                return this.value;
        }
    }

    @Override
    public int hashCode() {
        switch (this.kind) {
            case 0:
                {
                    // A null key or value counts as 0; for key "a" and a null value the result is
                    // 97 ^ 0 = 97.
                    int keyHash = this.key != null ? this.key.hashCode() : 0;
                    Object current = getValue();
                    return keyHash ^ (current != null ? current.hashCode() : 0);
                }
            default:
                return super.hashCode();
        }
    }

    @Override
    public Object setValue(Object newValue) {
        switch (this.kind) {
            case 0:
                // Both kinds throw, so entries cannot be changed through this interface.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                // Prints as key=value, for example a=1.
                return this.key + "=" + getValue();
            default:
                return super.toString();
        }
    }

    public ReadOnlyEntry() {
        super();
        this.kind = 1;
    }
}
