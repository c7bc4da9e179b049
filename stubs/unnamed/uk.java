package unnamed;

/** Stand-in for the UI kit's text-button defaults, as PodsUtils.TextCard reads them: a, its shape (a capsule). */
public final class uk {
    public static final Shape a = WeightModifiers2.circle;

    private uk() {
    }
}
