package unnamed;

/** Stands in for kotlinx.coroutines' getOrCreateCancellableContinuation: a cancellable continuation on an intercepted frame. */
public final class Continuations {

    private Continuations() {
    }

    public static CancellableContinuation getOrCreateCancellable(Continuation intercepted) {
        CancellableContinuationImpl continuation = new CancellableContinuationImpl(intercepted, intercepted.getContext());
        continuation.initCancellability();
        return continuation;
    }
}
