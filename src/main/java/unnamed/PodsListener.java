/*
 * A BaseListener subtype that adds no members of its own.
 */
package unnamed;

public interface PodsListener extends BaseListener {}
