package unnamed;

/** Stand-in for Compose's CrossAxisAlignment.VerticalCrossAxisAlignment: a Row child's own vertical alignment. */
public final class VerticalCrossAlignment {
    public VerticalBias vertical;

    public int align(int size, int space) {
        return vertical.calculateOffset(size, space);
    }
}
