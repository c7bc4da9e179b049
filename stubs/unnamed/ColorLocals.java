package unnamed;

/** Stand-in for the UI kit's LocalColors: the colour scheme in force, a light one unless a theme provides another. */
public final class ColorLocals {
    public static final StaticLocal colors = new StaticLocal(() -> new ColorTokens(ColorKt.Color(0xFF3482FFL), ColorKt.Color(0xFFF7F7F7L), ColorKt.Color(0xFF000000L)));

    private ColorLocals() {
    }
}
