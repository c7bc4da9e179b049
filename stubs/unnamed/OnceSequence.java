package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.sequences.Sequence;

/** Stands in for Kotlin's ConstrainedOnceSequence (constrainOnce): a sequence that hands out its source's iterator once. */
public final class OnceSequence implements Sequence {
    public AtomicReference<Sequence> reference;

    @Override
    public Iterator iterator() {
        Sequence source = reference.getAndSet(null);
        if (source == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        return source.iterator();
    }
}
