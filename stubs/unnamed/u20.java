package unnamed;

/** Stand-in for androidx.compose.ui.unit.Dp, boxed under its shrunk name: d is the value in dp. */
public final class u20 implements Comparable<u20> {
    public final float d;

    private u20(float d) {
        this.d = d;
    }

    /** Boxes a dp value. */
    public static u20 a(float value) {
        return new u20(value);
    }

    @Override
    public int compareTo(u20 other) {
        return Float.compare(d, other.d);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof u20 && Float.compare(((u20) other).d, d) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(d);
    }

    @Override
    public String toString() {
        return DimensionUtils.format(d);
    }
}
