package unnamed;

/** Stands in for kotlinx.coroutines' BufferOverflow: what a full shared flow buffer does with a new value. */
public enum OverflowPolicy {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
