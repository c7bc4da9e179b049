package unnamed;

/** Stands in for the suspending predicate of kotlinx.coroutines' dropWhile: (value) -> Boolean. */
public interface Sink2 {
    /** Boolean.TRUE while values are dropped, or COROUTINE_SUSPENDED, resuming continuation with the Boolean later. */
    Object test(Object value, Continuation continuation);
}
