package unnamed;

/** Stand-in for the UI kit's text-button colour defaults: the scheme's accent and card colours, as TextCard's own default takes them. */
public final class ActionButtonsKt {
    private ActionButtonsKt() {
    }

    public static hk2 colors(Composer composer) {
        AppColors scheme = (AppColors) composer.consume(ThemeLocals.colors);
        return new hk2(scheme.accent(), scheme.cardBackground(), scheme.surface(), scheme.primaryText());
    }
}
