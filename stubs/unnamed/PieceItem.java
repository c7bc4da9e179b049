package unnamed;

/** Stand-in for Compose runtime's KeyInfo: a group met in the slot table, by its location, and the nodes it holds. */
public final class PieceItem {
    // The group's location (anchor) in the slot table, and its node count.
    public int key;
    public int length;
}
