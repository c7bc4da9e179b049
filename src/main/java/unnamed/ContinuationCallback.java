/*
 * Callback taking either a result, or a continuation plus value.
 */
package unnamed;

public interface ContinuationCallback {

    public abstract Object resumeWith(Object result);

    public abstract Object invokeWith(Continuation collector, Object value);
}
