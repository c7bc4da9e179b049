package unnamed;

/** Stand-in for Compose's generic font families. */
public final class FontFamilies {
    public static final String monospace = "monospace";

    private FontFamilies() {
    }
}
