package unnamed;

/** Stand-in for Compose's Color as a boxed value: the packed colour long (see ColorKt). */
public final class ro {
    /** Color.Black, the fill of vector icons before tinting. */
    public static final long b = Color3.Black;

    public final long a;

    public ro(long value) {
        this.a = value;
    }

    /** Boxes a packed colour, as a state or a generic caller holds it. */
    public static ro a(long value) {
        return new ro(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ro && ((ro) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
