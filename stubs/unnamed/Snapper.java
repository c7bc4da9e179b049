package unnamed;

/** Stand-in for the scroll step of a snapping fling (PodsCallbackLambda kind 12): scrolls delta in the scope and returns the part it used. */
public interface Snapper {
    float computeDelta(VelocityTracker scope, float delta);
}
