package unnamed;

/** Stand-in for the UI kit's LocalTextStyles: the typography in force. */
public final class TypographyLocals {
    public static final StaticLocal typography = new StaticLocal(() -> Typography.DEFAULT);

    private TypographyLocals() {
    }
}
