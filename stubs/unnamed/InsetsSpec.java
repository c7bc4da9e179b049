package unnamed;

/** Stand-in for Compose's WindowInsets: the four insets of a window edge group, in pixels, the same at any density (an EdgeInsets). */
public final class InsetsSpec implements EdgeInsets {
    public static final InsetsSpec ZERO = new InsetsSpec(0, 0, 0, 0);
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsSpec(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** union: the larger inset of each side. */
    public InsetsSpec union(InsetsSpec other) {
        return new InsetsSpec(Math.max(left, other.left), Math.max(top, other.top), Math.max(right, other.right),
                Math.max(bottom, other.bottom));
    }

    /** exclude: what is left of each side once another part consumed some of it. */
    public InsetsSpec exclude(InsetsSpec consumed) {
        return new InsetsSpec(Math.max(0, left - consumed.left), Math.max(0, top - consumed.top),
                Math.max(0, right - consumed.right), Math.max(0, bottom - consumed.bottom));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof InsetsSpec && ((InsetsSpec) o).left == left && ((InsetsSpec) o).top == top
                && ((InsetsSpec) o).right == right && ((InsetsSpec) o).bottom == bottom;
    }

    @Override
    public int hashCode() {
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public int top(Density density) {
        return top;
    }

    @Override
    public int bottom(Density density) {
        return bottom;
    }

    @Override
    public int left(Density density, LayoutDirection direction) {
        return left;
    }

    @Override
    public int right(Density density, LayoutDirection direction) {
        return right;
    }
}
