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

    /** A colour with a further alpha applied on top of its own; NaN (not given) or 1 and above keep it as it is. */
    public static long modulateAlpha(long color, float alpha) {
        if (Float.isNaN(alpha) || alpha >= 1f) {
            return color;
        }
        return Color3.withAlpha(color, Color3.getAlpha(color) * alpha);
    }
}
