package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stands in for kotlinx.coroutines' AbstractSharedFlow: the flow side that holds its collectors' slots. */
public abstract class ClaimRequest {
    protected final List<ClaimerBase> slots = new ArrayList<>();
}
