package unnamed;

/** The navigation key of the log page. */
public final class LogRoute {
    public static final LogRoute INSTANCE = new LogRoute();

    private LogRoute() {
    }

    @Override
    public String toString() {
        return "LogRoute";
    }
}
