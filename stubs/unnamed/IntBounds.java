package unnamed;

/** Stand-in for androidx.compose.ui.unit.IntRect: integer left, top, right and bottom edges. */
public final class IntBounds {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public IntBounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    // Equal edges are equal bounds, so writing the same bounds to a state is no change.
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IntBounds)) {
            return false;
        }
        IntBounds b = (IntBounds) other;
        return b.left == left && b.top == top && b.right == right && b.bottom == bottom;
    }

    @Override
    public int hashCode() {
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }
}
