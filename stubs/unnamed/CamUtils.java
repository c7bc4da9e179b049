package unnamed;

/** Stand-in for androidx.core's CamUtils: sRGB, XYZ and L* conversions for the CAM16 color model. */
public final class CamUtils {
    /** sRGB (linear, 0..100) to XYZ; row 1 gives relative luminance. */
    public static final float[][] g = {
            {0.41233895f, 0.35762064f, 0.18051042f},
            {0.2126f, 0.7152f, 0.0722f},
            {0.01932141f, 0.11916382f, 0.95034478f}};

    static final float[][] XYZ_TO_SRGB = {
            {3.2413774792388685f, -1.5376652402851851f, -0.49885366846268053f},
            {-0.9691452513005321f, 1.8758853451067872f, 0.04156585616912061f},
            {0.05562093689691305f, -0.20395524564742123f, 1.0571799111220335f}};

    static final float[] WHITE_POINT_D65 = {95.047f, 100.0f, 108.883f};

    /** One sRGB channel (0..255) made linear, scaled to 0..100. */
    public static float u(int component) {
        float normalized = component / 255.0f;
        if (normalized <= 0.04045f) {
            return normalized / 12.92f * 100.0f;
        }
        return (float) Math.pow((normalized + 0.055f) / 1.055f, 2.4f) * 100.0f;
    }

    /** The grey with the given L*. */
    public static int o(float lstar) {
        if (lstar < 1.0f) {
            return 0xFF000000;
        }
        if (lstar > 99.0f) {
            return 0xFFFFFFFF;
        }
        // A grey has x, y and z at the same fraction of the white point.
        float fraction = yFromLStar(lstar) / 100.0f;
        return intFromXyz(new float[]{fraction * WHITE_POINT_D65[0], fraction * WHITE_POINT_D65[1], fraction * WHITE_POINT_D65[2]});
    }

    /** Relative luminance Y (0..100) for an L*. */
    static float yFromLStar(float lstar) {
        float ke = 8.0f;
        if (lstar > ke) {
            return (float) Math.pow((lstar + 16.0) / 116.0, 3.0) * 100.0f;
        }
        return lstar / (24389.0f / 27.0f) * 100.0f;
    }

    static float[] xyzFromInt(int argb) {
        float r = u((argb >> 16) & 0xFF);
        float gr = u((argb >> 8) & 0xFF);
        float b = u(argb & 0xFF);
        float[] xyz = new float[3];
        for (int i = 0; i < 3; i++) {
            xyz[i] = g[i][0] * r + g[i][1] * gr + g[i][2] * b;
        }
        return xyz;
    }

    static int intFromXyz(float[] xyz) {
        int argb = 0xFF000000;
        for (int i = 0; i < 3; i++) {
            float linear = (XYZ_TO_SRGB[i][0] * xyz[0] + XYZ_TO_SRGB[i][1] * xyz[1] + XYZ_TO_SRGB[i][2] * xyz[2]) / 100.0f;
            float encoded = linear <= 0.0031308f ? linear * 12.92f : 1.055f * (float) Math.pow(linear, 1.0 / 2.4) - 0.055f;
            int channel = Math.max(0, Math.min(255, Math.round(encoded * 255.0f)));
            argb |= channel << (16 - 8 * i);
        }
        return argb;
    }
}
