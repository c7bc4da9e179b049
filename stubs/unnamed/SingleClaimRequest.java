package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Stands in for kotlinx.coroutines' StateFlowImpl, as far as its collector slots go. */
public class SingleClaimRequest extends ClaimRequest {

    @Override
    protected ClaimerBase createSlot() {
        SingleClaimer slot = new SingleClaimer();
        slot.owner = new AtomicReference<>();
        return slot;
    }
}
