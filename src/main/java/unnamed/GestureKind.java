package unnamed;

/**
 * The head-motion gestures whose actions a head-motion report (2B/B4 sub 0x0B) carries: NOD's
 * action is the report's first (tag 3), the other gesture's the second (tag 4). The tree names
 * only NOD; the second gesture's constant is not in it.
 */
public enum GestureKind {
    NOD;

    /** The gesture's name in the logs. */
    public final String label = name().toLowerCase(java.util.Locale.ROOT);
}
