package unnamed;

/** Stand-in for the modifier node that provides a PrefetchScheduler to the lazy layouts below it. */
public final class NodeRef implements Findings {
    public static final Object KEY = "androidx.compose.foundation.lazy.layout.PrefetchSchedulerNode";
    public final PrefetchScheduler scheduler;

    public NodeRef(PrefetchScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public Object getTraverseKey() {
        return KEY;
    }
}
