package unnamed;

/**
 * Stand-in for the UI kit's colour scheme (ThemeLocals.colors): the roles the app reads, light by
 * default. The text roles of the setup's cards are read from the same scheme.
 */
public final class AppColors {
    public static final AppColors LIGHT = new AppColors(0xFF3482FFL, 0xFFF7F7F7L, 0xFFFFFFFFL, 0xFF000000L, 0xFF000000L, 0xFFD9D9D9L);
    private final long primary;
    private final long background;
    private final long surface;
    private final long onSurface;
    private final long onBackground;
    private final long outline;

    public AppColors(long primary, long background, long surface, long onSurface, long onBackground, long outline) {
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

    /** A card sits on the surface colour. */
    public long cardBackground() {
        return surface;
    }

    public long primaryText() {
        return onSurface;
    }

    /** Secondary and hint texts: the text colour at lower alpha (60% and 40%). */
    public long secondaryText() {
        return ColorKt.Color((onSurface >>> 32) & 0x00FFFFFFL | 0x99000000L);
    }

    public long hintText() {
        return ColorKt.Color((onSurface >>> 32) & 0x00FFFFFFL | 0x66000000L);
    }
}
