package unnamed;

/** Stand-in for the UI kit's theme locals: the colour scheme in force, the light one unless a theme provides another. */
public final class ThemeLocals {
    public static final StaticLocal colors = new StaticLocal(() -> AppColors.LIGHT);

    private ThemeLocals() {
    }
}
