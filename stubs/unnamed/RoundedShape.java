package unnamed;

/** Stand-in for Compose's semantics Role as a clickable node keeps it: the role's number (see Roles). */
public final class RoundedShape {
    public final int value;

    public RoundedShape(int value) {
        this.value = value;
    }

    /** Role(value), as ComposeContentLambda makes it (3 is a radio button, see Roles). */
    public static RoundedShape of(int value) {
        return new RoundedShape(value);
    }
}
