package unnamed;

/** Stand-in for Compose's HorizontalAlignElement (ColumnScope.align): a column child's own horizontal place. */
public final class PathBounds implements Holder {
    public HorizontalAlignment alignment;

    @Override
    public boolean equals(Object other) {
        return other instanceof PathBounds && java.util.Objects.equals(((PathBounds) other).alignment, alignment);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(alignment);
    }
}
