package unnamed;

import kotlin.ResultKt;

/** Stands in for kotlinx.coroutines' DispatchedTask: a resumption handed to a dispatcher as a Runnable. */
public abstract class DispatchedTask implements Runnable {
    /** The result slot of a continuation that holds no result yet. */
    public static final Object UNDEFINED = new Object() {
        @Override
        public String toString() {
            return "UNDEFINED";
        }
    };
    /** Marks the reusable-continuation slot while a suspension claims it. */
    public static final Object REUSABLE_CLAIMED = new Object() {
        @Override
        public String toString() {
            return "REUSABLE_CLAIMED";
        }
    };
    public static final int MODE_CANCELLABLE = 1;

    public int resumeMode;

    public DispatchedTask(int resumeMode) {
        this.resumeMode = resumeMode;
    }

    public abstract Continuation getDelegate();

    /** Hands out the state to resume with, once. */
    public abstract Object takeState();

    public static String toDebugString(Object continuation) {
        return continuation.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(continuation));
    }

    /** An exception that escaped a resume is a fault of the machinery, not of the coroutine. */
    public void handleFatalException(Throwable exception) {
        Continuation delegate = getDelegate();
        CoroutineExceptionHandler.handleCoroutineException(delegate.getContext(),
                new IllegalStateException("Fatal exception in coroutines machinery for " + this, exception));
    }

    @Override
    public final void run() {
        Continuation delegate = getDelegate();
        Continuation continuation = delegate instanceof ContinuationDispatcher ? ((ContinuationDispatcher) delegate).continuation : delegate;
        CoroutineContext context = continuation.getContext();
        Object state = takeState();
        Object oldThreadState = ThreadContext.updateThreadContext(context, null);
        try {
            Throwable exception = state instanceof FailedState ? ((FailedState) state).cause : null;
            // A cancellable resume of a coroutine whose job was cancelled meanwhile resumes with the cancellation.
            Job job = exception == null && resumeMode == MODE_CANCELLABLE ? (Job) context.get(Job.KEY) : null;
            if (job != null && !job.isActive()) {
                continuation.resumeWith(ResultKt.createFailure(job.getCancellationException()));
            } else if (exception != null) {
                continuation.resumeWith(ResultKt.createFailure(exception));
            } else {
                continuation.resumeWith(state);
            }
        } catch (Throwable e) {
            handleFatalException(e);
        } finally {
            ThreadContext.restoreThreadContext(context, oldThreadState);
        }
    }
}
