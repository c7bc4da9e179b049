package unnamed;

/** Stand-in for Compose's BorderModifierNodeElement: keeps the width, brush and shape of a border (nothing is drawn here). */
public final class fj implements Holder {
    /** Border width in dp. */
    public float a;
    public SolidColor b;
    public Shape c;

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof fj)) return false;
        fj border = (fj) other;
        return Float.compare(border.a, a) == 0 && java.util.Objects.equals(border.b, b)
                && java.util.Objects.equals(border.c, c);
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(a) * 31 + java.util.Objects.hashCode(b)) * 31 + java.util.Objects.hashCode(c);
    }
}
