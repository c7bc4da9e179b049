package unnamed;

/** Stand-in for Compose's generic font families. */
public final class FontFamilies {
    public static final String monospace = "monospace";
    public static final String sansSerif = "sans-serif";

    private FontFamilies() {
    }
}
