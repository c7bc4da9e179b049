package unnamed;

/** Stand-in for the anchor type that SelectableItem keeps at each end; the tree reads nothing from it. */
public final class Anchor {
}
