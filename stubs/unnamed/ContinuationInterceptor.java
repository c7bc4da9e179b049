package unnamed;

/** Stands in for Kotlin's ContinuationInterceptor: the context element that wraps continuations to dispatch them. */
public interface ContinuationInterceptor extends CoroutineContextElement {
    CoroutineContextKey KEY = new CoroutineContextKey("ContinuationInterceptor");

    Continuation interceptContinuation(Continuation continuation);
}
