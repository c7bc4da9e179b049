package unnamed;

/** Stands in for kotlinx.coroutines' CoroutineStart; CoroutineBase.startWith switches on the ordinal. */
public enum CoroutineStart {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED
}
