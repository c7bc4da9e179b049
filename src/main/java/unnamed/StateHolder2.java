/*
 * Exposes one MutableState field to satisfy StateOwner and holds no logic.
 */
package unnamed;

public final class StateHolder2 implements StateOwner {
    public MutableState state;
}
