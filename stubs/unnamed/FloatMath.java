package unnamed;

/** Stand-in for the static helpers of Compose's Dp value class (equals, toString). */
public final class FloatMath {
    private FloatMath() {
    }

    /** Dp equality: the float values compare equal (NaN, Dp.Unspecified, equals itself). */
    public static boolean same(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    /** Dp.toString: "4.0.dp", or Dp.Unspecified for NaN. */
    public static String formatFloat(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }
}
