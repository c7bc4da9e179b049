package unnamed;

/** Outcome of an attempt bound to one device address; a finished attempt can no longer be failed. */
public enum FinishState {
    FINISHED,
    FAILED
}
