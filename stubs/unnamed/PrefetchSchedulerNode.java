package unnamed;

/** Stand-in for the modifier node that provides a PrefetchScheduler to the lazy layouts below it. */
public final class PrefetchSchedulerNode implements Findings {
    public static final Object KEY = "androidx.compose.foundation.lazy.layout.PrefetchSchedulerNode";
    public final PrefetchScheduler scheduler;

    public PrefetchSchedulerNode(PrefetchScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public Object getTraverseKey() {
        return KEY;
    }
}
