package unnamed;

/** Stand-in for Compose geometry's float formatting in toString: one decimal place. */
public final class GeometryFormat {
    private GeometryFormat() {
    }

    public static String formatFloat(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return Float.toString(value);
        }
        return Float.toString((float) (Math.round(value * 10.0) / 10.0));
    }
}
