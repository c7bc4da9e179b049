package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/** Stands in for kotlinx.coroutines' AbstractSharedFlow: the flow side that hands its collectors slots and reuses freed ones. */
public abstract class ClaimRequest {
    protected final List<ClaimerBase> slots = new ArrayList<>();

    protected abstract ClaimerBase createSlot();

    public final ClaimerBase allocateSlot() {
        synchronized (this) {
            for (ClaimerBase slot : slots) {
                if (slot.tryAcquire(this)) {
                    return slot;
                }
            }
            ClaimerBase slot = createSlot();
            slots.add(slot);
            slot.tryAcquire(this);
            return slot;
        }
    }

    public final void freeSlot(ClaimerBase slot) {
        Continuation[] resumes;
        synchronized (this) {
            resumes = slot.release(this);
        }
        // Resumed outside the lock, as the resumed code may touch the flow again.
        for (Continuation continuation : resumes) {
            if (continuation != null) {
                continuation.resumeWith(Unit.INSTANCE);
            }
        }
    }
}
