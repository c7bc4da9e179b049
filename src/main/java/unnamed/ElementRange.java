/*
 * Names a group in a SlotTable by its start index and the table version seen when the range was
 * created, and iterates the slots inside that group. equals compares the table by identity plus
 * start and version, while hashCode uses only the table and start, which stays consistent with
 * equals. iterator() checks the version first; on a mismatch it calls reportConcurrentModification
 * and, if that returns, builds the same iterator anyway.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ElementRange
        implements ValueHolder3, Iterable, KMappedMarker {

    public final SlotTable source;
    public final int start;
    public final int modCount;

    public ElementRange(SlotTable source, int start, int modCount) {
        this.source = source;
        this.start = start;
        this.modCount = modCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ElementRange) {
            ElementRange other = (ElementRange) obj;
            return other.start == this.start && other.modCount == this.modCount && other.source == this.source;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode() * 0x1F + this.start;
    }

    @Override
    public final Iterator iterator() {
        SlotTable owner = this.source;
        if(owner.version == this.modCount) {
            int first = this.start;
            owner.validateRead(first);

            // Iteration bounds run from first + 1 to first plus the group's size, which leaves out
            // the group's own entry; for example, start 4 and size 3 give bounds 5 and 7.
            return new ElementIterator(owner, first + 1, Groups.groupSize(owner.groups, first) + first);
        }

        Groups.reportConcurrentModification();
        owner.validateRead(this.start);
        owner = this.source;
        int first = this.start;
        return new ElementIterator(owner, first + 1, Groups.groupSize(owner.groups, first) + first);
    }
}
