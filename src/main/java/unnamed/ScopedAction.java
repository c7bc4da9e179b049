/*
 * Adds to Density a runSuspend method that takes a ContextualJob.
 */
package unnamed;

public interface ScopedAction extends Density {
    Object runSuspend(ContextualJob continuation);
}
