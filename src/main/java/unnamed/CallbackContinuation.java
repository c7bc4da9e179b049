/*
 * Completion node whose reaction to cancellation depends on an integer kind, and the meaning of
 * the untyped target depends on that kind. Kind 0 disposes a Job2. Kind 1 calls a one-argument
 * callback with the cause. Any other kind resumes a continuation with the attached job's final
 * state, as a failure result when that state is a FailedState.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;

public final class CallbackContinuation extends CompletionNode {
    public final int kind;
    public Object target;

    public CallbackContinuation(Function1 target) {
        super();
        this.kind = 1;
        this.target = target;
    }

    @Override
    public final boolean isActive() {
        switch (this.kind) {
            case 0:
                return false;
            case 1:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void onCancellation(Throwable th) {
        switch (this.kind) {
            case 0:
                ((Job2) this.target).dispose();
                return;
            case 1:
                Function1 action = (Function1) this.target;
                action.invoke(th);
                return;
            default:
                BooleanBase job = this.job;
                if (job == null) {
                    job = null;
                }
                job.getClass();
                Object state = BooleanBase.stateUpdater.get(job);
                CancellableContinuation continuation = (CancellableContinuation) this.target;
                if (state instanceof FailedState) {
                    continuation.resume(ResultKt.createFailure(((FailedState) state).cause));
                } else {
                    continuation.resume(BooleanBase.unboxState(state));
                }
                return;
        }
    }

    /**
     * This constructor leaves target null, so the caller must assign a target that matches the
     * kind before onCancellation runs.
     */
    public CallbackContinuation(int kind) {
        super();
        this.kind = kind;
    }
}
