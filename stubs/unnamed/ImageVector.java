package unnamed;

/** Stand-in for Compose's ImageVector: a vector image, compared by value as ImageVectorEntry compares it. */
// Nothing here builds or draws vectors, so it holds only its name and sizes.
public final class ImageVector {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;

    public ImageVector(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ImageVector)) {
            return false;
        }
        ImageVector vector = (ImageVector) other;
        return name.equals(vector.name) && defaultWidth == vector.defaultWidth && defaultHeight == vector.defaultHeight
                && viewportWidth == vector.viewportWidth && viewportHeight == vector.viewportHeight;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight);
    }
}
