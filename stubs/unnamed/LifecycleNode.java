package unnamed;

/** Stand-in for androidx's navigation (back) event handed to LifecycleSession.onAttached/onDetached; none of its members is read. */
public final class LifecycleNode {
}
