package unnamed;

/** Stand-in for Compose's SelectionAdjustment: how a tap's offset becomes a selection; DEFAULT (None) keeps it a cursor. */
public enum SelectionPolicy {
    DEFAULT
}
