package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Continuation with a fixed context. Without an explicit context it takes the completion's, or
 * null when there is no completion.
 */
public abstract class ContextualJob extends BaseContinuation
{
    public final CoroutineContext context;

    public transient Continuation parent;

    public ContextualJob(Continuation completion, CoroutineContext constructor) {
        super(completion);
        this.context = constructor;
    }

    public ContextualJob(Continuation completion) {
        this(completion, (completion != null) ? completion.getContext() : null);
    }

    @Override
    public CoroutineContext getContext()
    {
        return this.context;
    }

    @Override
    public void cancel() {

        Continuation continuation = this.parent;

        // Skipped when parent is unset or is this job itself.
        if ((continuation != null) && (continuation != this)) {

            ContinuationInterceptor interceptor = (ContinuationInterceptor) this.getContext().get(ContinuationInterceptor.KEY);

            // Throws NullPointerException when the context has no interceptor.
            interceptor.getClass();

            ContinuationDispatcher continuationImpl = (ContinuationDispatcher) continuation;

            AtomicReferenceFieldUpdater updater = ContinuationDispatcher.reusableUpdater;

            // wait until the continuation is no longer claimed
            while (updater.get(continuationImpl) == DispatchedTask.REUSABLE_CLAIMED) {}

            // The slot is read again after the wait. Only a CancellableContinuation found there
            // is detached from its job.
            Object resumed = updater.get(continuationImpl);

            CancellableContinuation result = resumed instanceof CancellableContinuation ? (CancellableContinuation) resumed : null;

            if (result != null) result.detachChild();

        }

        // Always assigned, even when the block above was skipped.
        this.parent = ContinuationState.ALREADY_COMPLETE;
    }
}
