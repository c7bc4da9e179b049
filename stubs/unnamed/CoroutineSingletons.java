package unnamed;

/** Stands in for Kotlin's CoroutineSingletons; COROUTINE_SUSPENDED is what a suspend call returns when it suspended. */
public enum CoroutineSingletons {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
