package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for kotlinx.coroutines' JobSupport: the state of a job (active, cancelling,
 * completing, complete), its children, its completion handlers, and how a failure travels to
 * the parent.
 */
public class BooleanBase implements Job {
    /** makeState's answer while the job waits for its children before it completes. */
    public static final Object NO_STATE_CHANGE = new Object();
    public static final AtomicReferenceFieldUpdater stateUpdater = AtomicReferenceFieldUpdater.newUpdater(BooleanBase.class, Object.class, "state");
    private static final Object INCOMPLETE = new Object();

    private boolean active;
    private boolean completing;
    private Object proposedState;
    private Throwable rootCause;
    private volatile Object state = INCOMPLETE;
    private BooleanBase parent;
    private final List<BooleanBase> children = new ArrayList<>();
    private final List<CompletionNode> handlers = new ArrayList<>();

    /** A handler that runs as soon as the job starts cancelling. */
    private static final class CancellingNode extends CompletionNode {
        private final Function1 body;

        CancellingNode(Function1 body) {
            this.body = body;
        }

        @Override
        public boolean isOnCancelling() {
            return true;
        }

        @Override
        public void onCancellation(Throwable cause) {
            body.invoke(cause);
        }
    }

    public BooleanBase(boolean active) {
        this.active = active;
    }

    /** Unboxes a final state: the value a job completed with. */
    public static Object unboxState(Object state) {
        return state;
    }

    // --- the job as a context element

    @Override
    public final CoroutineContextKey getKey() {
        return Job.KEY;
    }

    @Override
    public Object fold(Function2 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public CoroutineContextElement get(CoroutineContextKey key) {
        return CoroutineContextElement.getIfKey(this, key);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContextKey key) {
        return CoroutineContextElement.minusIfKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContextElement.plus(this, context);
    }

    // --- hooks for subclasses

    /** The message of the CancellationException that cancel() makes when given none. */
    public String describeCancellation() {
        return "Job was cancelled";
    }

    /** Handles a failure that no parent took; only coroutines without a parent report it. */
    public boolean handleJobException(Throwable exception) {
        return false;
    }

    /** Reports an exception thrown by a completion handler. */
    public void cancelOn(Throwable exception) {
        throw new RuntimeException("Exception in completion handler of " + this, exception);
    }

    /** Called after makeState has given the final state (kotlinx's afterResume). */
    public void completeState(Object state) {
        afterCompletion(state);
    }

    /** Called when the job completes once its last child is done. */
    public void afterCompletion(Object state) {
    }

    /** Called once the job is complete, with its final state. */
    public void onCompletionInternal(Object state) {
    }

    /** A job that is not itself a running body (as Job() is) completes as soon as it is cancelled. */
    protected boolean completesOnCancel() {
        return !(this instanceof Continuation);
    }

    // --- the life cycle

    public final void initParentJob(Job parentJob) {
        if (parentJob == null) {
            return;
        }
        parentJob.start();
        BooleanBase parentImpl = (BooleanBase) parentJob;
        Throwable parentCause;
        synchronized (parentImpl) {
            parentCause = parentImpl.rootCause;
            if (parentImpl.state == INCOMPLETE && parentCause == null) {
                parentImpl.children.add(this);
                this.parent = parentImpl;
                return;
            }
        }
        // A child of a cancelled or finished job starts cancelled.
        cancel(parentCause instanceof CancellationException ? (CancellationException) parentCause
                : new CancellationException("Parent job is " + (parentCause != null ? "Cancelling" : "Completed")));
    }

    @Override
    public final synchronized boolean isActive() {
        return active && state == INCOMPLETE && rootCause == null;
    }

    @Override
    public final synchronized boolean isCompleted() {
        return state != INCOMPLETE;
    }

    @Override
    public final synchronized boolean isCancelled() {
        return rootCause != null || state instanceof FailedState;
    }

    @Override
    public final boolean start() {
        synchronized (this) {
            if (active || state != INCOMPLETE) {
                return false;
            }
            active = true;
        }
        onStart();
        return true;
    }

    /** Runs the body of a lazily started coroutine. */
    protected void onStart() {
    }

    @Override
    public final void cancel(CancellationException cause) {
        cancelImpl(cause != null ? cause : new CancellationException(describeCancellation()));
    }

    @Override
    public final synchronized CancellationException getCancellationException() {
        Throwable cause = rootCause != null ? rootCause : (state instanceof FailedState ? ((FailedState) state).cause : null);
        if (cause == null) {
            if (state == INCOMPLETE) {
                throw new IllegalStateException("Job is still active: " + this);
            }
            return new CancellationException(getClass().getSimpleName() + " has completed normally");
        }
        if (cause instanceof CancellationException) {
            return (CancellationException) cause;
        }
        CancellationException wrapped = new CancellationException(describeCancellation());
        wrapped.initCause(cause);
        return wrapped;
    }

    @Override
    public final Job2 invokeOnCompletion(boolean onCancelling, Function1 body) {
        CompletionNode handler = onCancelling ? new CancellingNode(body) : new CallbackContinuation(body);
        handler.job = this;
        Throwable cause;
        synchronized (this) {
            if (state == INCOMPLETE && !(onCancelling && rootCause != null)) {
                handlers.add(handler);
                return handler;
            }
            cause = state == INCOMPLETE ? rootCause : (state instanceof FailedState ? ((FailedState) state).cause : null);
        }
        body.invoke(cause);
        return handler;
    }

    public final synchronized void removeNode(CompletionNode node) {
        handlers.remove(node);
    }

    /** Starts cancelling with this cause; returns whether the job took it. */
    public final boolean cancelImpl(Throwable cause) {
        List<BooleanBase> toCancel;
        boolean finish = false;
        synchronized (this) {
            if (state != INCOMPLETE || rootCause != null) {
                return state == INCOMPLETE;
            }
            rootCause = cause;
            toCancel = new ArrayList<>(children);
            if (completesOnCancel() && !completing) {
                completing = true;
                proposedState = new FailedState(cause, false);
                finish = children.isEmpty();
            }
        }
        notifyCancelling(cause, toCancel);
        if (finish) {
            finish(proposedState);
        }
        return true;
    }

    private void notifyCancelling(Throwable cause, List<BooleanBase> toCancel) {
        for (BooleanBase child : toCancel) {
            child.parentCancelled(cause);
        }
        List<CompletionNode> cancelling = new ArrayList<>();
        synchronized (this) {
            for (CompletionNode handler : handlers) {
                if (handler.isOnCancelling()) {
                    cancelling.add(handler);
                }
            }
            handlers.removeAll(cancelling);
        }
        for (CompletionNode handler : cancelling) {
            runHandler(handler, cause);
        }
    }

    private void parentCancelled(Throwable cause) {
        if (cause instanceof CancellationException) {
            cancelImpl(cause);
        } else {
            CancellationException wrapped = new CancellationException("Parent job is Cancelling");
            wrapped.initCause(cause);
            cancelImpl(wrapped);
        }
    }

    /** A child reports its failure; returns whether this job takes care of it. */
    public boolean childCancelled(Throwable cause) {
        if (cause instanceof CancellationException) {
            return true;
        }
        return cancelImpl(cause) && handlesException();
    }

    /** Coroutines report a failure themselves; a plain Job() leaves it to a coroutine above it, if any. */
    protected boolean handlesException() {
        if (!completesOnCancel()) {
            return true;
        }
        for (BooleanBase up = parent; up != null; up = up.parent) {
            if (up.handlesException()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The body is done with this state (a value or a FailedState). Returns the final state, or
     * NO_STATE_CHANGE while children still run; the last of them completes the job.
     */
    public final Object makeState(Object proposed) {
        Throwable newCause = null;
        List<BooleanBase> toCancel = null;
        synchronized (this) {
            if (state != INCOMPLETE || completing && !completesOnCancel()) {
                throw new IllegalStateException("Job " + this + " is already complete or completing, but is being completed with " + proposed);
            }
            completing = true;
            proposedState = proposed;
            if (proposed instanceof FailedState && rootCause == null) {
                newCause = ((FailedState) proposed).cause;
                rootCause = newCause;
                toCancel = new ArrayList<>(children);
            }
        }
        if (newCause != null) {
            notifyCancelling(newCause, toCancel);
        }
        synchronized (this) {
            if (!children.isEmpty()) {
                return NO_STATE_CHANGE;
            }
        }
        return finish(proposed);
    }

    private void childCompleted(BooleanBase child) {
        Object proposed;
        synchronized (this) {
            children.remove(child);
            if (!completing || !children.isEmpty() || state != INCOMPLETE) {
                return;
            }
            proposed = proposedState;
        }
        afterCompletion(finish(proposed));
    }

    private Object finish(Object proposed) {
        Throwable failure;
        synchronized (this) {
            failure = proposed instanceof FailedState ? ((FailedState) proposed).cause : rootCause;
        }
        Object finalState = proposed;
        if (failure != null && !(proposed instanceof FailedState && ((FailedState) proposed).cause == failure)) {
            finalState = new FailedState(failure, false);
        }
        if (failure != null) {
            // A cancellation is normal: the parent ignores it and nobody reports it.
            boolean handled = cancelParent(failure) || handleJobException(failure);
            if (handled) {
                FailedState.HANDLED.set(finalState, 1);
            }
        }
        List<CompletionNode> remaining;
        synchronized (this) {
            state = finalState;
            remaining = new ArrayList<>(handlers);
            handlers.clear();
        }
        if (parent != null) {
            parent.childCompleted(this);
        }
        for (CompletionNode handler : remaining) {
            runHandler(handler, failure);
        }
        onCompletionInternal(finalState);
        return finalState;
    }

    private boolean cancelParent(Throwable cause) {
        if (cause instanceof CancellationException) {
            return true;
        }
        return parent != null && parent.childCancelled(cause);
    }

    private void runHandler(CompletionNode handler, Throwable cause) {
        try {
            handler.onCancellation(cause);
        } catch (Throwable e) {
            cancelOn(e);
        }
    }

    @Override
    public String toString() {
        String name;
        synchronized (this) {
            name = state != INCOMPLETE ? (state instanceof FailedState ? "Cancelled" : "Completed")
                    : rootCause != null ? "Cancelling" : completing ? "Completing" : active ? "Active" : "New";
        }
        return getClass().getSimpleName() + "{" + name + "}@" + Integer.toHexString(System.identityHashCode(this));
    }

    // CompletableJob.complete() as callers inline it (CallbackRouter kind 2): read the state, take
    // one completion step with it, and finish with what the step gives.
    public static final AtomicReferenceFieldUpdater STATE = stateUpdater;
    public static final Object COMPLETING_ALREADY = new Object();
    public static final Object COMPLETING_WAITING_CHILDREN = new Object();
    public static final Object COMPLETING_RETRY = new Object();

    /**
     * tryMakeCompleting: ALREADY when the job is complete or completing, RETRY when the state read
     * is no longer the job's, WAITING_CHILDREN while children still run, else the final state.
     */
    public final Object step(Object expectedState, Object proposed) {
        synchronized (this) {
            if (state != INCOMPLETE || completing) {
                return COMPLETING_ALREADY;
            }
            if (expectedState != state) {
                return COMPLETING_RETRY;
            }
        }
        Object result = makeState(proposed);
        return result == NO_STATE_CHANGE ? COMPLETING_WAITING_CHILDREN : result;
    }

    /** The step's final state reached: what follows a completion (afterCompletion). */
    public final void complete(Object finalState) {
        completeState(finalState);
    }
}
