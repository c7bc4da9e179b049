package unnamed;

/** The navigation key of the license page. */
public final class LicenseRoute {
    public static final LicenseRoute INSTANCE = new LicenseRoute();

    private LicenseRoute() {
    }

    @Override
    public String toString() {
        return "LicenseRoute";
    }
}
