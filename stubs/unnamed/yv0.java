package unnamed;

/** Stand-in for androidx.core's Insets: four edge sizes in pixels, printed as the bounds text shows them. */
public final class yv0 {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public yv0(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public String toString() {
        return "Insets{left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + '}';
    }

    // ElementBounds compares its current insets by value.
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof yv0)) {
            return false;
        }
        yv0 o = (yv0) other;
        return left == o.left && top == o.top && right == o.right && bottom == o.bottom;
    }

    @Override
    public int hashCode() {
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    // Zero on every edge (androidx's Insets.NONE).
    public static final yv0 NONE = new yv0(0, 0, 0, 0);
}
