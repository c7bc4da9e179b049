package unnamed;

/** Stand-in for Compose's boxed Dp, as a state holding a Dp gives it out. */
public final class Dp {
    public final float value;

    public Dp(float value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Dp && Float.compare(((Dp) other).value, value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }
}
