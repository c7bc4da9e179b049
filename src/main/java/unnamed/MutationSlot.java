/*
 * Holds at most one running mutation and lets a new one take over unless the current one has
 * higher priority, in which case the newcomer is refused; a replaced mutation is cancelled.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

public final class MutationSlot {

    public final AtomicReference current = new AtomicReference(null);
    public final Mutex signal = new Mutex();

    public static final void submitMutation(MutationSlot slot, Mutator mutation) {
        Mutator before;
        do {
            before = (Mutator) slot.current.get();
            // At equal priority the newcomer wins, and the compare-and-set retries if another
            // thread swapped the slot in the meantime.
            if (before != null && mutation.priority.compareTo(before.priority) < 0) {
                throw new CancellationException("Current mutation had a higher priority");
            }
        } while (!slot.current.compareAndSet(before, mutation));

        // Interrupt the previous mutation, if any
        if (before != null) {
            before.signal.cancel(new InterruptedSignal("Mutation interrupted", 0));
        }
    }
}
