package unnamed;

/** Stand-in for the UI kit's drop-down menu defaults, taken from the theme colours. */
public final class MenuDefaults {
    private MenuDefaults() {
    }

    public static MenuColors colors(Composer composer) {
        AppColors colors = (AppColors) composer.consume(ThemeLocals.colors);
        return new MenuColors(colors.onSurface(), colors.primary(), colors.surface());
    }
}
