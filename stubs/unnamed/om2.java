package unnamed;

/** Stand-in for Compose's TextFieldValue as MultiStepFunction reads it: b is the packed selection (start in the high 32 bits). */
public final class om2 {
    public long b;
}
