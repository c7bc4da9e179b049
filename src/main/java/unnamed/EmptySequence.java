package unnamed;

import java.util.Iterator;

public final class EmptySequence implements ItemSequence, TakeableSequence {
    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }

    /**
     * Taking from the empty sequence returns the same shared empty instance.
     */
    @Override
    public final ItemSequence take() {
        return INSTANCE;
    }
}
