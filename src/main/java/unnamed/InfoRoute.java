package unnamed;

/** The navigation key of the info page. */
public final class InfoRoute {
    public static final InfoRoute INSTANCE = new InfoRoute();

    private InfoRoute() {
    }

    @Override
    public String toString() {
        return "InfoRoute";
    }
}
