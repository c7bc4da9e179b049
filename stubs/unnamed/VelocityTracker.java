package unnamed;

/** Stand-in for the scope a snapping fling's scroll step (PodsCallbackLambda kind 12) scrolls in; only its type is used. */
public interface VelocityTracker {
}
