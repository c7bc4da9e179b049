package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** Stand-in for Kotlin's SynchronizedLazyImpl (lazy { }): the initializer runs once, on first read. */
public final class OffsetCache implements Lazy {
    /**
     * Unlike Kotlin's SynchronizedLazyImpl, this stub is not Serializable and has no toString of
     * its own.
     */
    private Function0 initializer;
    private Object value;

    public OffsetCache(Function0 initializer) {
        this.initializer = initializer;
    }

    @Override
    public synchronized Object getValue() {
        if (initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }

    @Override
    public synchronized boolean isInitialized() {
        return initializer == null;
    }
}
