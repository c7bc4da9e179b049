package unnamed;

/** Stands in for kotlinx.coroutines' resumeCancellableWith: the first resume of a coroutine, through its dispatcher. */
public final class ResumeHelper {

    private ResumeHelper() {
    }

    public static void resumeCancellable(Continuation continuation, Object result) {
        if (!(continuation instanceof ContinuationDispatcher)) {
            continuation.resumeWith(result);
            return;
        }
        ContinuationDispatcher dispatched = (ContinuationDispatcher) continuation;
        CoroutineContext context = dispatched.continuation.getContext();
        if (dispatched.dispatcher.isDispatchNeeded(context)) {
            dispatched.result = result;
            dispatched.resumeMode = DispatchedTask.MODE_CANCELLABLE;
            dispatched.dispatcher.dispatch(context, dispatched);
        } else {
            // Resumes directly here; kotlinx.coroutines first checks whether the context's job was
            // cancelled.
            dispatched.resumeWith(result);
        }
    }
}
