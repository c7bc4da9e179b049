/*
 * Key whose equality and hash are built from three parts: index, owner and value. Iterating a key
 * passes those same three parts to a new SourceGroupIterator.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class DeviceKey implements ValueHolder3, Iterable, KMappedMarker {
    public SlotTable owner;
    public int index;
    public SourceInfo value;

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof DeviceKey)) {
            return false;
        }
        DeviceKey otherKey = (DeviceKey) other;
        // Owner is compared by reference and value by equals. A null value on this key throws
        // here.
        return otherKey.index == this.index && otherKey.owner == this.owner && otherKey.value.equals(this.value);
    }

    @Override
    public final int hashCode() {
        int result = this.index;
        int hash = (result * 31) + this.owner.hashCode();
        // Combines the parts with the usual multiplier of 31: index, then owner's hash, then
        // value's hash.
        return (hash * 31) + this.value.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return new SourceGroupIterator(this.owner, this.index, null, this.value);
    }
}
