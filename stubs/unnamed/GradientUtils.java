package unnamed;

/** Stand-in for Compose's Color(red, green, blue, alpha, colorSpace) under the name the RGB connector calls. */
public final class GradientUtils {
    private GradientUtils() {
    }

    public static long packColor(float red, float green, float blue, float alpha, uo space) {
        return ColorKt.Color(red, green, blue, alpha, space);
    }
}
