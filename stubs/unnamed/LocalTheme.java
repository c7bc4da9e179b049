package unnamed;

/** Stand-in for the UI kit's theme composition local: null where no theme was provided. */
public final class LocalTheme {
    public static final StaticLocal key = new StaticLocal(null);

    private LocalTheme() {
    }

    public static ThemeValue current(Composer composer) {
        return (ThemeValue) composer.consume(key);
    }
}
