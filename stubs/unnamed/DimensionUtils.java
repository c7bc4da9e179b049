package unnamed;

/** Stand-in for androidx.compose.ui.unit.Dp: the value-class helpers (equality and text of a dp value) and, boxed, an instance whose d is the value in dp. */
public final class DimensionUtils implements Comparable<DimensionUtils> {
    public final float d;

    private DimensionUtils(float d) {
        this.d = d;
    }

    public static boolean areEqual(float dp, float other) {
        return Float.compare(dp, other) == 0;
    }

    public static String format(float dp) {
        return Float.isNaN(dp) ? "Dp.Unspecified" : dp + ".dp";
    }

    /** Boxes a dp value. */
    public static DimensionUtils a(float value) {
        return new DimensionUtils(value);
    }

    @Override
    public int compareTo(DimensionUtils other) {
        return Float.compare(d, other.d);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DimensionUtils && areEqual(((DimensionUtils) other).d, d);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(d);
    }

    @Override
    public String toString() {
        return format(d);
    }
}
