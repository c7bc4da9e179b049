package unnamed;

/** Stands in for kotlinx.coroutines' CoroutineExceptionHandler and its handleCoroutineException. */
public interface CoroutineExceptionHandler extends CoroutineContextElement {
    CoroutineContextKey KEY = new CoroutineContextKey("CoroutineExceptionHandler");

    void handleException(CoroutineContext context, Throwable exception);

    /** An uncaught exception goes to the context's handler, or else to the thread's uncaught-exception handler. */
    static void handleCoroutineException(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandler handler = (CoroutineExceptionHandler) context.get(KEY);
        if (handler != null) {
            try {
                handler.handleException(context, exception);
                return;
            } catch (Throwable failure) {
                if (failure != exception) {
                    failure.addSuppressed(exception);
                    exception = failure;
                }
            }
        }
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
