package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

/** Stands in for kotlinx.coroutines' CancellableContinuationImpl. */
public final class CancellableContinuationImpl implements CancellableContinuation {
    private static final Object ACTIVE = new Object();
    private static final int UNDECIDED = 0;
    private static final int SUSPENDED = 1;
    private static final int RESUMED = 2;

    private final Continuation delegate;
    private final CoroutineContext context;
    private int decision = UNDECIDED;
    private Object state = ACTIVE;
    private final List<Function1> cancelHandlers = new ArrayList<>();
    private Job2 parentHandle;

    /** delegate is the intercepted caller, so that a later resume goes through its dispatcher. */
    public CancellableContinuationImpl(Continuation delegate, CoroutineContext context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    /** Listens to the job of the context, so that cancelling the job resumes this continuation. */
    public void initCancellability() {
        Job job = (Job) context.get(Job.KEY);
        if (job == null) {
            return;
        }
        parentHandle = job.invokeOnCompletion(true, cause -> {
            cancel(job.getCancellationException());
            return kotlin.Unit.INSTANCE;
        });
        if (!isActive()) {
            parentHandle.dispose();
        }
    }

    /** COROUTINE_SUSPENDED while nothing resumed this continuation yet, else the result (a failure is thrown). */
    @Override
    public Object getResult() {
        Object result;
        synchronized (this) {
            if (decision == UNDECIDED) {
                decision = SUSPENDED;
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            result = state;
        }
        // A successful result is returned even if the job was cancelled meanwhile, while
        // kotlinx.coroutines throws the job's cancellation in that case.
        ResultKt.throwOnFailure(result);
        return result;
    }

    public synchronized boolean isActive() {
        return state == ACTIVE;
    }

    @Override
    public void resumeWith(Object result) {
        resume(result, null);
    }

    @Override
    public void resume(Object value, Function1 onCancellation) {
        if (complete(value)) {
            return;
        }
        Throwable cause;
        synchronized (this) {
            cause = results(state);
        }
        // Only a cancellation may come first; a second resume is a fault of the caller.
        if (!(cause instanceof CancellationException)) {
            throw new IllegalStateException("Already resumed, but proposed with update " + value);
        }
        if (onCancellation != null) {
            onCancellation.invoke(cause);
        }
    }

    /**
     * A cause that is not a CancellationException is wrapped in a new one here, while
     * kotlinx.coroutines keeps such a cause as it is and builds the "cancelled normally" exception
     * only for a null cause.
     */
    public boolean cancel(Throwable cause) {
        CancellationException cancellation;
        if (cause instanceof CancellationException) {
            cancellation = (CancellationException) cause;
        } else {
            cancellation = new CancellationException("Continuation " + this + " was cancelled normally");
            cancellation.initCause(cause);
        }
        if (!complete(ResultKt.createFailure(cancellation))) {
            return false;
        }
        List<Function1> handlers;
        synchronized (this) {
            handlers = new ArrayList<>(cancelHandlers);
            cancelHandlers.clear();
        }
        for (Function1 handler : handlers) {
            handler.invoke(cancellation);
        }
        return true;
    }

    /**
     * Every handler is added to a list here, while kotlinx.coroutines allows one cancellation
     * handler per continuation and throws on a second.
     */
    @Override
    public void invokeOnCancellation(Function1 handler) {
        Throwable cause;
        synchronized (this) {
            if (state == ACTIVE) {
                cancelHandlers.add(handler);
                return;
            }
            cause = results(state);
        }
        if (cause instanceof CancellationException) {
            handler.invoke(cause);
        }
    }

    @Override
    public void detachChild() {
        Job2 handle = parentHandle;
        if (handle != null) {
            handle.dispose();
        }
    }

    private static Throwable results(Object state) {
        return Results.exceptionOrNull(state);
    }

    /** Stores the result once; the caller gets it from getResult, or through its dispatcher when it already suspended. */
    private boolean complete(Object result) {
        boolean dispatch;
        synchronized (this) {
            if (state != ACTIVE) {
                return false;
            }
            state = result;
            dispatch = decision == SUSPENDED;
            if (!dispatch) {
                decision = RESUMED;
            }
        }
        detachChild();
        if (dispatch) {
            delegate.resumeWith(result);
        }
        return true;
    }

    @Override
    public String toString() {
        return "CancellableContinuation(" + DispatchedTask.toDebugString(delegate) + ")";
    }
}
