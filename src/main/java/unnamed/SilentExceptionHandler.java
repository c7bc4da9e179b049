/*
 * Coroutine exception handler, keyed by the given context key, that discards every exception it
 * receives without logging or rethrowing.
 */
package unnamed;

/** Coroutine exception handler that ignores every exception. */
public final class SilentExceptionHandler extends AbstractContextElement implements CoroutineExceptionHandler {
    public SilentExceptionHandler(CoroutineContextKey policy) {
        super(policy);
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {}
}
