package unnamed;

/** Stand-in for Compose's LinearEasing: the fraction unchanged (EasingCurve's identity variant). */
public final class LinearEasing {
    public static final Easing INSTANCE = new EasingCurve(14);
}
