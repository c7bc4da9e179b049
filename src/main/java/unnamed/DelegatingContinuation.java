/*
 * Continuation that passes every resume straight to delegate while reporting its own context, and
 * exposes delegate as the caller frame only when it is a stack frame. Both fields must be set
 * before use.
 */
package unnamed;

public final class DelegatingContinuation implements Continuation, CoroutineStackFrame {

    public Continuation delegate;

    public CoroutineContext context;

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation continuation = this.delegate;
        if (continuation instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) continuation;
        }
        return null;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object obj) {
        this.delegate.resumeWith(obj);
    }
}
