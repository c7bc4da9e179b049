package unnamed;

/** Stand-in for Compose's BackgroundElement: keeps the colour and shape a layout is filled with (nothing is drawn here). */
public final class BackgroundElement implements Holder {
    public final long color;
    public final Shape shape;

    public BackgroundElement(long color, Shape shape) {
        this.color = color;
        this.shape = shape;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BackgroundElement && ((BackgroundElement) other).color == color
                && java.util.Objects.equals(((BackgroundElement) other).shape, shape);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color) * 31 + java.util.Objects.hashCode(shape);
    }
}
