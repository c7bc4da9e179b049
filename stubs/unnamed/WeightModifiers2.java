package unnamed;

/** Stand-in for Compose's RoundedCornerShapeKt: RoundedCornerShape(dp) and CircleShape, as SetupScreenKt names them. */
public final class WeightModifiers2 {
    // A corner radius past half the side is clamped to it, which is how a circle is drawn.
    public static final DpUnit circle = DpUnit.of(Float.POSITIVE_INFINITY);

    private WeightModifiers2() {
    }

    public static DpUnit rounded(float cornerRadius) {
        return DpUnit.of(cornerRadius);
    }
}
