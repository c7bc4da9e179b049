package unnamed;

/** Stand-in for Compose's Dp.equals on two unboxed Dp values. */
public final class DimensionMath {
    private DimensionMath() {
    }

    public static boolean isEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
