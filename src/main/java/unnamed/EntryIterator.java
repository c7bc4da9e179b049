/*
 * Walks an EntryContainer by position and returns itself from next, so one object serves as both
 * the iterator and the current Map.Entry. next advances index and sets valid; the entry accessors
 * then read keyAt, valueAt or setValueAt at that index. remove deletes at index and clears valid,
 * after which every entry accessor calls throwIllegalState until next runs again. An entry
 * obtained here changes as iteration continues, so it cannot be kept.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

// Iterator over a container's entries that also serves as the current Map.Entry.
public final class EntryIterator implements Iterator, Map.Entry {
    public EntryContainer container;
    /**
     * Exclusive bound on index for hasNext; remove lowers it together with index.
     */
    public int size;
    public int index;
    /**
     * True between next and remove, and required by every entry accessor.
     */
    public boolean valid;

    @Override
    public final boolean equals(Object other) {
        EntryContainer container = this.container;
        boolean valid = this.valid;
        if (valid) {
            if (other instanceof Map.Entry) {
                Map.Entry entry = (Map.Entry) other;
                if (Intrinsics.areEqual(entry.getKey(), container.keyAt(index))) {
                    if (Intrinsics.areEqual(entry.getValue(), container.valueAt(index))) {
                        return true;
                    }
                }
            }
            return false;
        }
        EasingCurve.throwIllegalState("This container does not support retaining Map.Entry objects");
        return false;
    }

    @Override
    public final Object getKey() {
        boolean valid = this.valid;
        if (valid) {
            EntryContainer container = this.container;
            return container.keyAt(index);
        }
        EasingCurve.throwIllegalState("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public final Object getValue() {
        boolean valid = this.valid;
        if (valid) {
            EntryContainer container = this.container;
            return container.valueAt(index);
        }
        EasingCurve.throwIllegalState("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    // Map.Entry hash: key hash XOR value hash, null counting as 0.
    @Override
    public final int hashCode() {
        EntryContainer container = this.container;
        boolean valid = this.valid;
        if (valid) {
            Object obj = container.keyAt(index);
            Object obj2 = container.valueAt(index);
            int rhs = 0;
            int lhs = obj == null ? 0 : obj.hashCode();
            if (obj2 != null) {
                rhs = obj2.hashCode();
            }
            // Example: key hash 6 and value hash 3 give 6 ^ 3 = 5; equal key and value hashes give
            // 0.
            return lhs ^ rhs;
        }
        EasingCurve.throwIllegalState("This container does not support retaining Map.Entry objects");
        return 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // The index is incremented before the entry is exposed, so the accessors read the
            // position reached by this call.
            this.index++;
            this.valid = true;
            return this;
        }
        EasingCurve.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        boolean valid = this.valid;
        if (!valid) {
            throw new IllegalStateException();
        }
        // Stepping index and size back by one makes the following next return to the same index
        // and keeps the distance to size unchanged.
        container.removeAt(index);
        index--;
        this.size--;
        this.valid = false;
    }

    @Override
    public final Object setValue(Object value) {
        boolean valid = this.valid;
        if (valid) {
            EntryContainer container = this.container;
            return container.setValueAt(index, value);
        }
        EasingCurve.throwIllegalState("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public final String toString() {
        String concat;
        // Goes through getKey and getValue, so printing an invalid entry also reaches
        // throwIllegalState.
        concat = getKey() + "=" + getValue();
        return concat;
    }
}
