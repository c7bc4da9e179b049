package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Stands in for the frame where a Kotlin suspend function (Flows.kt) hands its end to a coroutine
 * of the stand-ins: the raw result, a value or a kotlin.Result.Failure, is passed on as it is.
 */
public final class ContinuationBridge implements kotlin.coroutines.Continuation<Object> {
    private final Continuation completion;

    public ContinuationBridge(Continuation completion) {
        this.completion = completion;
    }

    @Override
    public kotlin.coroutines.CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        completion.resumeWith(result);
    }
}
