package unnamed;

/** Stands in for kotlinx.coroutines' Flow as the dropWhile operator collects its upstream. */
public interface Emitter {
    /** Sends each value to collector; returns COROUTINE_SUSPENDED when it suspended. */
    Object collect(SuspendScope collector, Continuation continuation);
}
