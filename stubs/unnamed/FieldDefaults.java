package unnamed;

/** Stand-in for the UI kit's text-field defaults, taken from the theme colours. */
public final class FieldDefaults {
    public static final PaddingProvider contentPadding = new PaddingProvider(16f, 16f, 16f, 16f);

    private FieldDefaults() {
    }

    public static FieldColors textColors(Composer composer) {
        AppColors colors = (AppColors) composer.consume(ThemeLocals.colors);
        return new FieldColors(colors.onSurface(), ColorKt.compositeOver(colors.outline(), colors.surface()));
    }

    public static FieldColors containerColors(Composer composer) {
        AppColors colors = (AppColors) composer.consume(ThemeLocals.colors);
        return new FieldColors(colors.surface(), colors.background());
    }
}
