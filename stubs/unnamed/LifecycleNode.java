package unnamed;

/** Stand-in for androidx's navigation (back) event handed to LifecycleSession.onAttached/onDetached: its progress. */
public final class LifecycleNode {
    public float progress;
}
