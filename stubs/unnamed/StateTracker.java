package unnamed;

/** Stand-in for a tracker told of a failure by a completion handler (ComposableLambda3 case 1). */
public interface StateTracker {
    void handleError(Throwable cause);
}
