package unnamed;

import kotlin.jvm.functions.Function2;

/** Stands in for Kotlin's CombinedContext: a left context plus one element, kept as a list. */
public final class CombinedContext implements CoroutineContext {
    /**
     * Kotlin's CombinedContext compares two contexts by their sets of elements and hashes them by
     * their parts; this stub has no equals or hashCode, so only identical instances are equal.
     */
    private final CoroutineContext left;
    private final CoroutineContextElement element;

    public CombinedContext(CoroutineContext left, CoroutineContextElement element) {
        this.left = left;
        this.element = element;
    }

    @Override
    public Object fold(Function2 operation, Object initial) {
        return operation.invoke(left.fold(operation, initial), element);
    }

    @Override
    public CoroutineContextElement get(CoroutineContextKey key) {
        CoroutineContextElement found = element.get(key);
        return found != null ? found : left.get(key);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContextKey key) {
        if (element.get(key) != null) {
            return left;
        }
        CoroutineContext newLeft = left.minusKey(key);
        if (newLeft == left) {
            return this;
        }
        return newLeft == EmptyCoroutineContext.INSTANCE ? element : new CombinedContext(newLeft, element);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContextElement.plus(this, context);
    }

    @Override
    public String toString() {
        return "[" + fold((acc, e) -> ((String) acc).isEmpty() ? e.toString() : acc + ", " + e, "") + "]";
    }
}
