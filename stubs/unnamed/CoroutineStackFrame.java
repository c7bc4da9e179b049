package unnamed;

/** Stands in for Kotlin's CoroutineStackFrame: a continuation that knows the frame that called it. */
public interface CoroutineStackFrame {

    CoroutineStackFrame getCallerFrame();
}
