package unnamed;

/** Stand-in for Compose's Color helpers as HuaweiPodsUiKt.kt names them (a colour is its packed long). */
public final class ColorValues {
    /** Color.Unspecified. */
    public static final long unspecified = Color3.Unspecified;

    private ColorValues() {
    }

    /** Color(value) as an object, for a composition local. */
    public static Object box(long color) {
        return color;
    }

    public static long withAlpha(long color, float alpha) {
        return Color3.withAlpha(color, alpha);
    }

    /** Color.Black, LoadingArc's default tint. */
    public static final long defaultColor = Color3.Black;
}
