package unnamed;

/** Stands in for kotlinx.coroutines' StackFrameContinuation: the caller's continuation seen in another context (withContext's undispatched frame). */
public final class bg2 implements Continuation, CoroutineStackFrame {
    /** The caller's continuation. */
    public Continuation d;
    /** The context the block runs in. */
    public CoroutineContext e;

    @Override
    public CoroutineContext getContext() {
        return e;
    }

    @Override
    public void resumeWith(Object result) {
        d.resumeWith(result);
    }

    @Override
    public CoroutineStackFrame getCallerFrame() {
        return d instanceof CoroutineStackFrame ? (CoroutineStackFrame) d : null;
    }
}
