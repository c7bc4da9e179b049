package unnamed;

/** Stand-in for the app theme's colours local: a light set unless a theme provides another. */
public final class ThemeLocals {
    public static final StaticLocal colors = new StaticLocal(() -> new AppColors(ColorKt.Color(0xFFFFFFFFL),
            ColorKt.Color(0xFF000000L), ColorKt.Color(0xFF666666L), ColorKt.Color(0xFF999999L)));

    private ThemeLocals() {
    }
}
