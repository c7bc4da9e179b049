package unnamed;

/** The navigation key of the home page. */
public final class HomeRoute {
    public static final HomeRoute INSTANCE = new HomeRoute();

    private HomeRoute() {
    }

    @Override
    public String toString() {
        return "HomeRoute";
    }
}
