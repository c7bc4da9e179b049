package unnamed;

/** Stand-in for the app theme's colour set (ThemeLocals.colors), with the members the setup's cards read. */
public final class AppColors {
    private final long cardBackground;
    private final long primaryText;
    private final long secondaryText;
    private final long hintText;

    public AppColors(long cardBackground, long primaryText, long secondaryText, long hintText) {
        this.cardBackground = cardBackground;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.hintText = hintText;
    }

    public long cardBackground() {
        return cardBackground;
    }

    public long primaryText() {
        return primaryText;
    }

    public long secondaryText() {
        return secondaryText;
    }

    public long hintText() {
        return hintText;
    }
}
