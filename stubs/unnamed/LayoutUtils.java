package unnamed;

/** Stand-in for Compose's InlineClassHelper throw under the name the text layout code calls; EasingCurve holds the helper. */
public final class LayoutUtils {
    private LayoutUtils() {
    }

    public static void illegalArgument(String message) {
        EasingCurve.throwIllegalArgument(message);
    }
}
