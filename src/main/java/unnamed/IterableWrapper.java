/*
 * Adapts whatever source holds into an iterator, with kind choosing how: an object array, an
 * Iterable, a Function2 turned into a sequence iterator, or an Iterator returned as is.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.Sequence;

public final class IterableWrapper implements Sequence {
    public Object source;
    public final int kind;

    public IterableWrapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0: {
                Object[] source = (Object[]) this.source;
                ArrayIteratorImpl arrayIterator = new ArrayIteratorImpl(1);
                arrayIterator.array = source;
                VarHandle.storeStoreFence();
                return arrayIterator;
            }
            case 1: {
                return ((Iterable) this.source).iterator();
            }
            case 2: {
                return SequencesKt.iterator((Function2) this.source);
            }
            // Any other kind returns the stored iterator itself, so every call to iterator hands
            // back that same object.
            default: {
                return (Iterator) this.source;
            }
        }
    }
}
