package unnamed;

/** Stand-in for Compose's CrossAxisAlignment.VerticalCrossAxisAlignment: a Row child's own vertical alignment. */
public final class VerticalCrossAlignment {
    public VerticalBias vertical;

    public int align(int size, int space) {
        return vertical.calculateOffset(size, space);
    }

    /** The offset across a Row of space for a child of size (a Row's direction does not move it vertically). */
    public int align(int space, int size, LayoutDirection direction) {
        return align(size, space);
    }
}
