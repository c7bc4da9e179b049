package unnamed;

/** Stands in for a shared flow's collector slot state: the version it has seen and the collector frame waiting for the next. */
public final class DelegateState {
    public long seenVersion;
    public Continuation waiter;
}
