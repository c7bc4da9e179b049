package unnamed;

/** Stand-in for Compose's Dp value-class helpers: equality and text of a dp value. */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    public static boolean areEqual(float dp, float other) {
        return Float.compare(dp, other) == 0;
    }

    public static String format(float dp) {
        return Float.isNaN(dp) ? "Dp.Unspecified" : dp + ".dp";
    }
}
