package unnamed;

/** Stand-in for Compose's lazy-layout PrefetchScheduler (here only collected from the node tree). */
public final class PrefetchScheduler {
    /** What the effect of PodsCallbackLambda kind 10 hands it while that effect is in the composition. */
    public StateSnapshot node;
}
