package unnamed;

/** Stand-in for Compose's TextUnit in boxed form: the packed long that TextUnitUtils describes. */
public final class TextUnit {
    public final long packed;

    private TextUnit(long packed) {
        this.packed = packed;
    }

    public static TextUnit box(long packed) {
        return new TextUnit(packed);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextUnit && ((TextUnit) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
