/*
 * Single-method callback run with a SuspendScope and a continuation.
 */
package unnamed;

public interface SuspendAction {
    Object invoke(SuspendScope suspendScope, Continuation continuation);
}
