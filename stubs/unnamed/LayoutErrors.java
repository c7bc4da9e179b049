package unnamed;

/** Stand-in for Compose's InlineClassHelper throws (throwIllegalStateException) used by layout code. */
public final class LayoutErrors {
    private LayoutErrors() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
