package unnamed;

/** Stand-in for androidx.compose.ui.geometry.RoundRect: bounds and four corner radii (CornerRadius packed: x high 32 bits, y low). */
public final class RoundRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final long topLeftCornerRadius;
    public final long topRightCornerRadius;
    public final long bottomRightCornerRadius;
    public final long bottomLeftCornerRadius;

    public RoundRect(float left, float top, float right, float bottom, long topLeftCornerRadius,
            long topRightCornerRadius, long bottomRightCornerRadius, long bottomLeftCornerRadius) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeftCornerRadius = topLeftCornerRadius;
        this.topRightCornerRadius = topRightCornerRadius;
        this.bottomRightCornerRadius = bottomRightCornerRadius;
        this.bottomLeftCornerRadius = bottomLeftCornerRadius;
    }

    /** True when all four corners share one radius with x equal to y, so a plain drawRoundRect draws it. */
    public boolean isSimple() {
        long r = topLeftCornerRadius;
        // Compares raw float bits, so radii of 0.0 and -0.0 differ here; Compose's isSimple
        // compares the float values, where they match.
        return (int) (r >> 32) == (int) r && r == topRightCornerRadius && r == bottomRightCornerRadius
                && r == bottomLeftCornerRadius;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RoundRect)) {
            return false;
        }
        RoundRect o = (RoundRect) other;
        return Float.compare(left, o.left) == 0 && Float.compare(top, o.top) == 0 && Float.compare(right, o.right) == 0
                && Float.compare(bottom, o.bottom) == 0 && topLeftCornerRadius == o.topLeftCornerRadius
                && topRightCornerRadius == o.topRightCornerRadius && bottomRightCornerRadius == o.bottomRightCornerRadius
                && bottomLeftCornerRadius == o.bottomLeftCornerRadius;
    }

    @Override
    public int hashCode() {
        int h = Float.hashCode(left);
        h = 31 * h + Float.hashCode(top);
        h = 31 * h + Float.hashCode(right);
        h = 31 * h + Float.hashCode(bottom);
        h = 31 * h + Long.hashCode(topLeftCornerRadius);
        h = 31 * h + Long.hashCode(topRightCornerRadius);
        h = 31 * h + Long.hashCode(bottomRightCornerRadius);
        return 31 * h + Long.hashCode(bottomLeftCornerRadius);
    }
}
