package unnamed;

/** Stand-in for Compose's connector cache: connectors keyed by source and target space ids. */
public final class ot {
    // TransitionTable seeds it with the sRGB identity and the sRGB/linear sRGB connectors.
    public static final TransitionMap a = TransitionTable.transitions;

    private ot() {
    }
}
