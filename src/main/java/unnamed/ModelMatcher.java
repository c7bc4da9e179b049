package unnamed;

/** The sub-model ids a device-info reply may carry: two hex digits, as the parser writes them. */
public final class ModelMatcher {
    public static final Regex filter = new Regex("^[0-9A-F]{2}$");

    private ModelMatcher() {
    }
}
