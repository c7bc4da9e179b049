package unnamed;

/** Stand-in for the UI kit's colour scheme (the roles the app reads), light by default. */
public final class ThemeColors {
    public static final ThemeColors LIGHT = new ThemeColors(0xFF3482FFL, 0xFFF7F7F7L, 0xFFFFFFFFL, 0xFF000000L, 0xFF000000L, 0xFFD9D9D9L);
    private final long primary;
    private final long background;
    private final long surface;
    private final long onSurface;
    private final long onBackground;
    private final long outline;

    public ThemeColors(long primary, long background, long surface, long onSurface, long onBackground, long outline) {
        this.primary = ColorKt.Color(primary);
        this.background = ColorKt.Color(background);
        this.surface = ColorKt.Color(surface);
        this.onSurface = ColorKt.Color(onSurface);
        this.onBackground = ColorKt.Color(onBackground);
        this.outline = ColorKt.Color(outline);
    }

    public long primary() {
        return primary;
    }

    /** The accent is the primary colour (the theme's Monet or fixed accent). */
    public long accent() {
        return primary;
    }

    public long background() {
        return background;
    }

    public long surface() {
        return surface;
    }

    public long onSurface() {
        return onSurface;
    }

    public long onBackground() {
        return onBackground;
    }

    public long outline() {
        return outline;
    }
}
