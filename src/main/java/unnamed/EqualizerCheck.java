package unnamed;

/**
 * A sound mode write waiting for its answer: the EQ id that the next 2B/4A reply must show as
 * selected (ActionHandler2 kind 26). Which page sends it is not in the tree.
 */
public final class EqualizerCheck {
    public final int expectedId;

    public EqualizerCheck(int expectedId) {
        this.expectedId = expectedId;
    }
}
