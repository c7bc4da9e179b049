package unnamed;

/** Stand-in for androidx.lifecycle's SavedStateHandle attacher: the class the Restarter names to recreate after restore. */
public final class RecreationTarget {
    // Recreation builds it reflectively, so it keeps a public no-argument constructor.
    public RecreationTarget() {
    }
}
