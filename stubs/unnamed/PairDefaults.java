package unnamed;

/** Stand-in for the default spec a transition's spec lambda returns: Compose's default spring(). */
public final class PairDefaults {
    public static final RangeSpecFactory DEFAULT = AnimationSpecBuilders.spring(0.0F, 0.0F, null, 7);

    private PairDefaults() {
    }
}
