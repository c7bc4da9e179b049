package unnamed;

import kotlin.Unit;

/** Stands in for kotlinx.coroutines' Delay (a dispatcher that can resume after a time) and its delay() function. */
public interface DelayProvider {

    void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation continuation);

    Job2 invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context);

    /** Suspends the caller for timeMillis; the dispatcher of its context does the waiting, else Dispatchers.Default. */
    static Object delay(long timeMillis, Continuation continuation) {
        if (timeMillis <= 0) {
            return Unit.INSTANCE;
        }
        return CancellableContinuation.suspendCancellableCoroutine(cont -> {
            CancellableContinuation cancellable = (CancellableContinuation) cont;
            CoroutineContextElement interceptor = cancellable.getContext().get(ContinuationInterceptor.KEY);
            DelayProvider delay = interceptor instanceof DelayProvider ? (DelayProvider) interceptor : (DelayProvider) Dispatchers.Default;
            delay.scheduleResumeAfterDelay(timeMillis, cancellable);
            return Unit.INSTANCE;
        }, continuation);
    }
}
