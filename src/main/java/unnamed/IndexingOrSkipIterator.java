/*
 * Wraps a source iterator in one of two read-only modes, chosen at construction by kind. Kind 0
 * pairs each element with a running count that starts at index's initial value. Any other kind
 * passes elements through while index, used as a budget, stays positive, and decrements it for
 * each one. Both source and index must be set before the first call.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.collections.CollectionsKt;

public final class IndexingOrSkipIterator implements Iterator, KMappedMarker {
    // 0: yields each element paired with its index; otherwise yields at most `index` elements
    public int index;
    public Iterator source;
    public final int kind;

    public IndexingOrSkipIterator(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        switch (kind) {
            case 0:
                return this.source.hasNext();
            default:
                // With index 3, three elements pass, and the fourth hasNext returns false even if
                // source has more.
                return (this.index > 0) && this.source.hasNext();
        }
    }

    @Override
    public Object next() {
        switch (kind) {
            case 0:
                final int index = this.index++;
                // index++ wraps to a negative value after Integer.MAX_VALUE, so a negative old
                // value means more elements than an int can count.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Object value = (this.source).next();
                IndexedValue indexedValue = new IndexedValue();
                indexedValue.index = index;
                indexedValue.value = value;
                VarHandle.storeStoreFence();
                return indexedValue;
            default:
                Object next = null;
                if (this.index != 0) {
                    --this.index;
                    next = this.source.next();
                } else {
                    // Reached when next is called with the budget spent.
                    EasingCurve.throwNoSuchElement();
                }
                return next;
        }
    }

    @Override
    public void remove() {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
