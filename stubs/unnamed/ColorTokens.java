package unnamed;

/** Stand-in for the UI kit's colour scheme, with the three roles SetupScreenKt reads. */
public final class ColorTokens {
    private final long primary;
    private final long background;
    private final long onBackground;

    public ColorTokens(long primary, long background, long onBackground) {
        this.primary = primary;
        this.background = background;
        this.onBackground = onBackground;
    }

    public long primary() {
        return primary;
    }

    public long background() {
        return background;
    }

    public long onBackground() {
        return onBackground;
    }

    /** The colour of secondary text: the text colour at 60% alpha. */
    public long subtleColor() {
        return Color3.withAlpha(onBackground, 0.6f);
    }
}
