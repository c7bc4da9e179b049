package unnamed;

/** Stand-in for the holder of a pending completion registration (CallbackRouter kind 2 disposes it before completing the job). */
public final class CachedThreadDispatcher {
    public Job2 pendingSignal;
}
