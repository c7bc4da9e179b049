package unnamed;

/** Stand-in for Compose's connector cache: connectors keyed by source and target space ids. */
public final class ot {
    public static final TransitionMap a = new TransitionMap();

    private ot() {
    }
}
