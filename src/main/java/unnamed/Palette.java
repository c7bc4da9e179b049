package unnamed;

/** The app's placeholder shown where a device picture is not loaded yet. */
public final class Palette {
    private Palette() {
    }

    /** An empty box that takes the place (size, shape) its modifier gives the missing icon. */
    public static void PlaceholderIcon(Composer composer, Modifier modifier) {
        Layouts.box(modifier, composer, 0);
    }
}
