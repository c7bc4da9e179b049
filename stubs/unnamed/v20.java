package unnamed;

/** Stand-in for Compose foundation's DpCornerSize: a corner size in dp, whatever the shape's size. */
public final class v20 {
    /** The size in dp. */
    public float a;

    @Override
    public boolean equals(Object other) {
        return other instanceof v20 && Float.compare(((v20) other).a, a) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(a);
    }
}
