/*
 * Base for coroutines that serve as their own job. The constructor links to the parent job found
 * in the given context and adds itself to that context. startWith launches a suspending block in
 * one of several start modes, and resumeWith feeds the block's outcome into the job state
 * inherited from BooleanBase. On completion, onCompletionInternal passes the result to the
 * overridable onCancelled or onSuccess hooks, which do nothing by default.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.TypeIntrinsics;

public abstract class CoroutineBase extends BooleanBase implements Continuation, CoroutineScope {
    public final CoroutineContext context;

    public CoroutineBase(CoroutineContext coroutineContext, boolean z) {
        super(z);
        // The parent Job is read before the next line replaces the context's Job element with this
        // coroutine, so the parent is the caller's job and not this coroutine.
        initParentJob((Job) coroutineContext.get(Job.KEY));
        this.context = coroutineContext.plus(this);
    }

    @Override
    public final void cancelOn(Throwable exception) {
        CoroutineExceptionHandler.handleCoroutineException(this.context, exception);
    }

    @Override
    public final CoroutineContext getCallerContext() {
        return this.context;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object obj) {
        // A failed Result is wrapped as a FailedState with its handled flag false before it
        // reaches makeState.
        Throwable e = Results.exceptionOrNull(obj);
        if (e != null) {
            obj = new FailedState(e, false);
        }
        Object newState = makeState(obj);
        if (newState != BooleanBase.NO_STATE_CHANGE) {
            completeState(newState);
        }
    }

    public final void startWith(CoroutineStart dispatcher, CoroutineBase coroutineBase, Function2 block) {
        // Start mode is chosen by ordinal. 0 dispatches the block through a cancellable resume, 1
        // does nothing, 2 resumes it through its interceptor, 3 runs it at once on the calling
        // thread, and any other ordinal throws.
        int ordinal = dispatcher.ordinal();
        Unit unit = Unit.INSTANCE;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        EasingCurve.throwIllegalStateUnsupported();
                        return;
                    }
                    Object result;
                    try {
                        CoroutineContext coroutineContext = this.context;
                        // The thread context is installed only around the direct call and is
                        // restored in finally, even when the block throws.
                        Object threadContextElements = ThreadContext.updateThreadContext(coroutineContext, null);
                        try {
                            if (!(block instanceof AbstractSuspendLambda)) {
                                result = BluetoothUtils2.invokeDirect(block, coroutineBase, this);
                            } else {
                                TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
                                result = block.invoke(coroutineBase, this);
                            }
                        } finally {
                            ThreadContext.restoreThreadContext(coroutineContext, threadContextElements);
                        }
                    } catch (Throwable e) {
                        resume(ResultKt.createFailure(e));
                        return;
                    }
                    // If the block suspended, it completes this coroutine later through
                    // resumeWith, because this coroutine was passed as its continuation; otherwise
                    // its immediate result is delivered now.
                    if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                        resume(result);
                        return;
                    }
                } else {
                    BluetoothUtils2.intercepted(BluetoothUtils2.createContinuation(coroutineBase, this, block)).resume(unit);
                }
            }
            return;
        }
        try {
            ResumeHelper.resumeCancellable(BluetoothUtils2.intercepted(BluetoothUtils2.createContinuation(coroutineBase, this, block)), unit);
            return;
        } catch (Throwable e2) {
            // The failure is recorded on this coroutine and then rethrown to the caller.
            resume(ResultKt.createFailure(e2));
            throw e2;
        }
    }

    public void onCancelled(Throwable th, boolean z) {
    }

    public void onSuccess(Object obj) {
    }

    @Override
    public final String describeCancellation() {
        return getClass().getSimpleName().concat(" was cancelled");
    }

    @Override
    public final void onCompletionInternal(Object obj) {
        if (obj instanceof FailedState) {
            FailedState failedState = (FailedState) obj;
            onCancelled(failedState.cause, FailedState.HANDLED.get(failedState) != 0);
            return;
        }
        onSuccess(obj);
    }
}
