package unnamed;

/** Stand-in for Compose's BiasAlignment: a point in a box given by a horizontal and a vertical bias, each -1 (start/top) to 1 (end/bottom). */
public final class BiasAlignment implements AlignmentSpec, SettingsHolder {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    /** Where content of width x height goes in a space of spaceWidth x spaceHeight, packed as x high, y low. */
    public long align(int width, int height, int spaceWidth, int spaceHeight, LayoutDirection layoutDirection) {
        // The horizontal bias runs from the start edge, so it flips in a right-to-left layout.
        float bias = layoutDirection == LayoutDirection.Ltr ? horizontalBias : -horizontalBias;
        int x = Math.round((spaceWidth - width) / 2.0f * (1.0f + bias));
        int y = Math.round((spaceHeight - height) / 2.0f * (1.0f + verticalBias));
        return OffsetMath.pack(x, y);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BiasAlignment && Float.compare(((BiasAlignment) other).horizontalBias, horizontalBias) == 0
                && Float.compare(((BiasAlignment) other).verticalBias, verticalBias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(horizontalBias) * 31 + Float.hashCode(verticalBias);
    }

    @Override
    public String toString() {
        return "BiasAlignment(horizontalBias=" + horizontalBias + ", verticalBias=" + verticalBias + ')';
    }
}
