package unnamed;

/** Stand-in for a lifecycle-bound callback that needs the context: told of each lifecycle event. */
public interface ContextCallback {
    void onLifecycleEvent(android.content.Context context, LifecycleEvent event);
}
