package unnamed;

/** Stands in for kotlinx.coroutines' CoroutineDispatcher: the context element that decides on which thread a coroutine resumes. */
public abstract class Dispatcher extends AbstractContextElement implements ContinuationInterceptor {

    public Dispatcher() {
        super(ContinuationInterceptor.KEY);
    }

    public abstract void dispatch(CoroutineContext context, Runnable block);

    public boolean isDispatchNeeded(CoroutineContext context) {
        return true;
    }

    @Override
    public final Continuation interceptContinuation(Continuation continuation) {
        ContinuationDispatcher dispatched = new ContinuationDispatcher(-1);
        dispatched.dispatcher = this;
        dispatched.continuation = (ContextualJob) continuation;
        dispatched.result = DispatchedTask.UNDEFINED;
        dispatched.countOrElement = ThreadContext.threadContextElements(continuation.getContext());
        return dispatched;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(this));
    }
}
