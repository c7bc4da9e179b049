package unnamed;

/**
 * Stand-in for the colour-appearance inputs of the Monet colour library: the D65 white point, the
 * CAM16 XYZ-to-cone matrix and the luminance (Y) of a mid-grey background at L* = 50.
 */
public final class ColorAppearanceDefaults {
    public static final float[] whitePoint = {95.047f, 100.0f, 108.883f};

    public static final float[][] conversionMatrix = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f},
    };

    /** Y of L* = 50 on a 0..100 scale: 100 * ((50 + 16) / 116)^3, since L* is above the linear toe. */
    public static double getAdaptingLuminance() {
        double fy = (50.0 + 16.0) / 116.0;
        return 100.0 * fy * fy * fy;
    }
}
