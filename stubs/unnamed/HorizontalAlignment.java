package unnamed;

/** Stand-in for Compose's BiasAlignment.Horizontal: a Column child's place across, by a bias from -1 (start) to 1 (end). */
public final class HorizontalAlignment {
    public final float bias;

    public HorizontalAlignment(float bias) {
        this.bias = bias;
    }

    /** The offset of content of the given size in space; the bias runs from the start edge, so Rtl flips it. */
    public int align(int size, int space, LayoutDirection layoutDirection) {
        float resolved = layoutDirection == LayoutDirection.Ltr ? bias : -bias;
        return Math.round((space - size) / 2.0f * (1.0f + resolved));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HorizontalAlignment && Float.compare(((HorizontalAlignment) other).bias, bias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }

    @Override
    public String toString() {
        return "Horizontal(bias=" + bias + ')';
    }
}
