package unnamed;

/** Stand-in for the UI kit's scaffold locals: an outer scaffold's snackbar and overlay lists (none by default). */
public final class ScaffoldLocals {
    public static final StaticLocal snackbars = new StaticLocal(() -> null);
    public static final StaticLocal overlays = new StaticLocal(() -> null);

    private ScaffoldLocals() {
    }
}
