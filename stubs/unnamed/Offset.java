package unnamed;

/** Stand-in for a boxed IntOffset as a placement lambda reads it (value); OffsetMath's box extends it. */
public abstract class Offset {
    public final long value;

    protected Offset(long value) {
        this.value = value;
    }
}
