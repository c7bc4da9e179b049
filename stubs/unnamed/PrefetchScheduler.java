package unnamed;

/** Stand-in for Compose's lazy-layout PrefetchScheduler (here only collected from the node tree). */
public final class PrefetchScheduler {
}
