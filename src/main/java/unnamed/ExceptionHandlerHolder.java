package unnamed;

/**
 * Holds one shared handler, built once at class load under the exception-handler key.
 */
public final class ExceptionHandlerHolder {
    public static final SilentExceptionHandler HANDLER;

    static {
        CoroutineContextKey mutationPolicy = CoroutineExceptionHandler.KEY;
        HANDLER = new SilentExceptionHandler(mutationPolicy);
    }
}
