/*
 * Single-method contract: implementers answer isActive with a boolean and take no arguments.
 */
package unnamed;

public interface ActiveCheck {
    boolean isActive();
}
