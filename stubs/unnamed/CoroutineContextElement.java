package unnamed;

/** Stands in for Kotlin's CoroutineContext.Element: a context that holds only itself under its key. */
public interface CoroutineContextElement extends CoroutineContext, sv {

    CoroutineContextKey getKey();

    /** Element.get: the element itself when its key matches, otherwise null. */
    static CoroutineContextElement getIfKey(CoroutineContextElement element, CoroutineContextKey key) {
        return element.getKey() == key ? element : null;
    }

    /** Element.minusKey: nothing is left when the key matches, otherwise the element stays. */
    static CoroutineContext minusIfKey(CoroutineContextElement element, CoroutineContextKey key) {
        return element.getKey() == key ? EmptyCoroutineContext.INSTANCE : element;
    }

    /** CoroutineContext.plus: elements of the right side replace those with the same key on the left. */
    static CoroutineContext plus(CoroutineContext left, CoroutineContext right) {
        if (right == EmptyCoroutineContext.INSTANCE) {
            return left;
        }
        // DispatchFunction kind 6 adds each element, keeping the interceptor outermost.
        return (CoroutineContext) right.fold(new DispatchFunction(6), left);
    }
}
