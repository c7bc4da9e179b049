package unnamed;

/** Stands in for kotlinx.coroutines' AbstractSharedFlowSlot: a collector's place in a shared or state flow. */
public abstract class ClaimerBase {

    /** Takes this slot for a new collector of flow; false while another collector holds it. */
    public abstract boolean tryAcquire(ClaimRequest flow);

    /** Gives the slot back; returns the continuations that may now resume. */
    public abstract Continuation[] release(ClaimRequest flow);
}
