/*
 * Provides two fixed Continuation objects that differ by kind. ALREADY_COMPLETE (kind 0) throws
 * IllegalStateException from getContext and resumeWith, and toString returns that same message.
 * NO_OP (kind 1) reports the empty coroutine context, ignores any resume and uses the default
 * toString.
 */
package unnamed;

public final class ContinuationState implements Continuation {
    public static final ContinuationState ALREADY_COMPLETE = new ContinuationState(0);
    public static final ContinuationState NO_OP = new ContinuationState(1);
    public final int kind;

    public ContinuationState(int i) {
        this.kind = i;
    }

    private final void discard(Object value) {
    }

    @Override
    public final CoroutineContext getContext() {
        switch (this.kind) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return EmptyCoroutineContext.INSTANCE;
        }
    }

    @Override
    public final void resumeWith(Object result) {
        switch (this.kind) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                // Any result, success or failure, is dropped without effect.
                return;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return "This continuation is already complete";
            default:
                return super.toString();
        }
    }
}
