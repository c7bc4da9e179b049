package unnamed;

/** Stands in for kotlinx.coroutines' ContextScope: a CoroutineScope over a given context. */
public final class su implements CoroutineScope {
    private final CoroutineContext context;

    public su(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCallerContext() {
        return context;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + context + ")";
    }
}
