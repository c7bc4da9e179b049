package unnamed;

/**
 * Holds one ContinuationCallback in a public mutable field and has no behaviour of its own.
 */
public final class StateHolder4 implements LocalValueHolder {
    public ContinuationCallback state;
}
