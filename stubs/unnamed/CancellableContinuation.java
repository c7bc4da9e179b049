package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for kotlinx.coroutines' CancellableContinuation and suspendCancellableCoroutine: a
 * suspended call that the cancellation of its job resumes with a CancellationException.
 */
public interface CancellableContinuation extends Continuation {

    /** Resumes with value; onCancellation gets the cause if the continuation was cancelled first. */
    void resume(Object value, Function1 onCancellation);

    void invokeOnCancellation(Function1 handler);

    /** Stops listening to the job's cancellation. */
    void detachChild();

    /** COROUTINE_SUSPENDED while nothing resumed this continuation yet, else the result. */
    Object getResult();

    /** The wait this continuation was got for was not set up after all. */
    default void releaseClaim() {
        detachChild();
    }

    /** Cancelling this continuation cleans cell index of segment, where it waits. */
    default void invokeOnCancellation(Segment segment, int index) {
        invokeOnCancellation(cause -> {
            segment.clearSlot(index, getContext());
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Suspends the caller, hands block a CancellableContinuation to resume it with, and returns COROUTINE_SUSPENDED or the result. */
    static Object suspendCancellableCoroutine(Function1 block, Continuation caller) {
        CancellableContinuationImpl continuation = new CancellableContinuationImpl(BluetoothUtils2.intercepted(caller), caller.getContext());
        continuation.initCancellability();
        block.invoke(continuation);
        return continuation.getResult();
    }
}
