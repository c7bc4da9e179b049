package unnamed;

import kotlin.jvm.functions.Function2;

/** Stands in for Kotlin's EmptyCoroutineContext: the context without elements. */
public final class EmptyCoroutineContext implements CoroutineContext {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    private EmptyCoroutineContext() {
    }

    @Override
    public Object fold(Function2 operation, Object initial) {
        return initial;
    }

    @Override
    public CoroutineContextElement get(CoroutineContextKey key) {
        return null;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContextKey key) {
        return this;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return context;
    }

    /**
     * This stub keeps Object's hashCode, whereas Kotlin's EmptyCoroutineContext returns 0.
     */
    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
