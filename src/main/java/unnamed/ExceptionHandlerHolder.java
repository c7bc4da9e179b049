package unnamed;

/**
 * Holds one shared handler, built once at class load with the SILENT policy.
 */
public final class ExceptionHandlerHolder {
    public static final SilentExceptionHandler HANDLER;

    static {
        MutationPolicy mutationPolicy = MutationPolicy.SILENT;
        HANDLER = new SilentExceptionHandler(mutationPolicy);
    }
}
