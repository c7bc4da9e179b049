/*
 * Singleton sequence with no elements: iterating it yields the shared empty iterator, and take
 * returns this same instance.
 */
package unnamed;

import java.util.Iterator;
import kotlin.collections.EmptyIterator;
import kotlin.sequences.Sequence;

public final class EmptySequence implements Sequence, TakeableSequence {
    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }

    @Override
    public final Sequence take() {
        return INSTANCE;
    }
}
