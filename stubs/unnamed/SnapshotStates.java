package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for one of R8's merged helper classes; observe is Compose UI's observeReads(node, block) on an ObserverModifierNode. */
public final class SnapshotStates {
    private SnapshotStates() {
    }

    /** Runs block for node; no owner's snapshot observer runs here, so a later write to what block read does not reach node. */
    public static void observe(LayoutAware node, Function0 block) {
        block.invoke();
    }
}
