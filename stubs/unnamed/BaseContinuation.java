package unnamed;

import kotlin.ResultKt;

/**
 * Stands in for Kotlin's BaseContinuationImpl: the frame of a compiled suspend function or
 * lambda. Resuming it runs invokeSuspend and, when that finishes, resumes the calling frame.
 */
public abstract class BaseContinuation implements Continuation, CoroutineStackFrame {
    public final Continuation completion;

    public BaseContinuation(Continuation completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    /** Made for a suspend lambda started with a receiver; lambdas override it. */
    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    /** Releases the intercepted continuation once this frame is done; ContextualJob does it. */
    public void cancel() {
    }

    /** A frame made without its own context runs in its caller's (ContextualJob keeps one). */
    @Override
    public CoroutineContext getContext() {
        return completion != null ? completion.getContext() : EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public CoroutineStackFrame getCallerFrame() {
        return completion instanceof CoroutineStackFrame ? (CoroutineStackFrame) completion : null;
    }

    @Override
    public final void resumeWith(Object result) {
        // A loop rather than recursion, so that a deep chain of finished frames does not grow the stack.
        BaseContinuation current = this;
        Object param = result;
        while (true) {
            Continuation caller = current.completion;
            if (caller == null) {
                throw new IllegalStateException("Trying to resume continuation without completion");
            }
            Object outcome;
            try {
                outcome = current.invokeSuspend(param);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return;
                }
            } catch (Throwable e) {
                outcome = ResultKt.createFailure(e);
            }
            current.cancel();
            if (caller instanceof BaseContinuation) {
                current = (BaseContinuation) caller;
                param = outcome;
            } else {
                caller.resumeWith(outcome);
                return;
            }
        }
    }

    @Override
    public String toString() {
        return "Continuation at " + getClass().getName();
    }
}
