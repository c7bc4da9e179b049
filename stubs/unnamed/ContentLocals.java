package unnamed;

/** Stand-in for the UI kit's LocalContentColor: the colour text and icons take inside a surface. */
public final class ContentLocals {
    public static final DynamicLocal contentColor = new DynamicLocal(() -> ColorValues.box(ColorKt.Color(0xFF000000L)));

    private ContentLocals() {
    }
}
