package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for Kotlin's ConstrainedOnceSequence: the wrapped sequence can be iterated once. */
public final class ActivationStateHelper implements Iterable<Object> {
    public AtomicReference<Iterable<Object>> cursor;

    @Override
    public Iterator<Object> iterator() {
        Iterable<Object> sequence = cursor.getAndSet(null);
        if (sequence == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        return sequence.iterator();
    }
}
