package unnamed;

/** The navigation key of the appearance page. */
public final class AppearanceRoute {
    public static final AppearanceRoute INSTANCE = new AppearanceRoute();

    private AppearanceRoute() {
    }

    @Override
    public String toString() {
        return "AppearanceRoute";
    }
}
