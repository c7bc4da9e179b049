package unnamed;

/** Stands in for Kotlin's CoroutineContext.Key: one instance per element type, compared by identity. */
public final class CoroutineContextKey implements tv {
    public final String name;

    public CoroutineContextKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
