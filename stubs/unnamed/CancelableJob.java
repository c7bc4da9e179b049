package unnamed;

/** Stand-in for a running job that a disposer cancels (ComposableLambda3 case 9). */
public interface CancelableJob {
    void cancel();
}
