package unnamed;

/** Stand-in for a Kotlin suspend function taking one Float (compiled as invoke(float, Continuation)). */
public interface FloatSuspendFunction {
    // Returns the result, or COROUTINE_SUSPENDED when it suspended and will resume continuation.
    Object invoke(float value, Continuation continuation);
}
