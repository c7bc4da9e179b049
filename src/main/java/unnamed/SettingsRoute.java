package unnamed;

/** The navigation key of the settings page. */
public final class SettingsRoute {
    public static final SettingsRoute INSTANCE = new SettingsRoute();

    private SettingsRoute() {
    }

    @Override
    public String toString() {
        return "SettingsRoute";
    }
}
