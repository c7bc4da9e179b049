package unnamed;

/** Stand-in for Compose foundation's WindowInsetsHolder (WindowInsets.ime and its current(composer)). */
public final class WindowInsetsCache {
    // The host here shows no soft keyboard, so the ime inset is always 0 px.
    private static final WindowInsetsCache INSTANCE = new WindowInsetsCache();

    public final SensorRepository ime = density -> 0;

    private WindowInsetsCache() {
    }

    public static WindowInsetsCache current(Composer composer) {
        return INSTANCE;
    }
}
