/*
 * A claim slot that lets one holder in at a time. tryAcquire succeeds only while owner is null and
 * marks it CLAIMED. release clears owner and reports no continuations to resume.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleClaimer extends ClaimerBase {
    public AtomicReference<Object> owner;

    @Override
    public final boolean tryAcquire(ClaimRequest claimRequest) {
        SingleClaimRequest singleClaimRequest = (SingleClaimRequest)claimRequest;
        // Any non-null owner means the slot is taken, so the request is refused.
        if (this.owner.get() != null) {
            return false;
        }
        this.owner.set(FlowSlots.CLAIMED);
        return true;
    }

    @Override
    public final Continuation[] release(ClaimRequest claimRequest) {
        SingleClaimRequest singleClaimRequest = (SingleClaimRequest)claimRequest;
        this.owner.set(null);
        // Nothing is queued behind this slot, so there are never continuations to hand back.
        return FlowSlots.EMPTY_RESUMES;
    }
}
