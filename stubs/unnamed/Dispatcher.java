package unnamed;

/** Stands in for kotlinx.coroutines' CoroutineDispatcher: the context element that decides on which thread a coroutine resumes; the static dispatch(owner, entry, matches) is the event delivery of Owner, which callers name under this class too. */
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

    /** Hands entry's handler each event queued on owner that matches, in queue order, taking it off the queue. */
    public static void dispatch(Owner owner, Entry entry, kotlin.jvm.functions.Function1 matches) {
        java.util.Iterator<Object> it = owner.events.iterator();
        while (it.hasNext()) {
            Object event = it.next();
            if ((Boolean) matches.invoke(event)) {
                it.remove();
                entry.handler.invoke(event);
            }
        }
    }
}
