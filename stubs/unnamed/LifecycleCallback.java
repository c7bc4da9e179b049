package unnamed;

/** Stand-in for lifecycle-runtime-compose's LifecycleEventEffect target: the event whose arrival runs the effect. */
public final class LifecycleCallback {
    public final LifecycleEvent event;

    public LifecycleCallback(LifecycleEvent event) {
        this.event = event;
    }
}
