/*
 * Receives one LifecycleEvent per handle call.
 */
package unnamed;

public interface EventHandler {
    void handle(LifecycleEvent event);
}
