package unnamed;

/**
 * Stand-in for Compose's colour-space transfer functions beyond sRGB: the hybrid log-gamma curve
 * and the perceptual-quantizer curve of ITU-R BT.2100, each with its parameters.
 */
public final class ColorSpaces {
    /** Hybrid log-gamma: a, b, c. */
    public static final double[] TRANSFER_PARAMS = {0.17883277, 0.28466892, 0.55991073};
    /** Perceptual quantizer: m1, m2, c1, c2, c3. */
    public static final double[] CURVE_PARAMS = {0.1593017578125, 78.84375, 0.8359375, 18.8515625, 18.6875};

    /** Linear light 0..1 to the HLG signal; the sign of the input is kept. */
    public static double applyTransfer(double[] p, double x) {
        double e = Math.abs(x);
        double signal = e <= 1.0 / 12.0 ? Math.sqrt(3.0 * e) : p[0] * Math.log(12.0 * e - p[1]) + p[2];
        return Math.copySign(signal, x);
    }

    public static double applyInverseTransfer(double[] p, double x) {
        double s = Math.abs(x);
        double linear = s <= 0.5 ? s * s / 3.0 : (Math.exp((s - p[2]) / p[0]) + p[1]) / 12.0;
        return Math.copySign(linear, x);
    }

    /** Linear light 0..1 to the PQ signal; the sign of the input is kept. */
    public static double applyCurve(double[] p, double x) {
        double y = Math.pow(Math.abs(x), p[0]);
        return Math.copySign(Math.pow((p[2] + p[3] * y) / (1.0 + p[4] * y), p[1]), x);
    }

    public static double applyInverseCurve(double[] p, double x) {
        double e = Math.pow(Math.abs(x), 1.0 / p[1]);
        return Math.copySign(Math.pow(Math.max(e - p[2], 0.0) / (p[3] - p[4] * e), 1.0 / p[0]), x);
    }

    /** The spaces the connector table (TransitionTable) seeds its cache with: sRGB and linear sRGB. */
    public static final ColorSpace PRIMARY = wo.srgb;
    public static final ColorSpace SECONDARY = wo.linearSrgb;
}
