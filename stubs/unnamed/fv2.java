package unnamed;

/** Stand-in for androidx.core's ViewingConditions: the CAM16 viewing environment; k is the default sRGB one. */
public final class fv2 {
    static final float[][] XYZ_TO_CAM16RGB = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}};

    static final float[][] CAM16RGB_TO_XYZ = {
            {1.8620678f, -1.0112547f, 0.14918678f},
            {0.38752654f, 0.62144744f, -0.00897398f},
            {-0.0158415f, -0.03412294f, 1.0499644f}};

    /** Average surround, mid-grey background, white point D65, adapting luminance of a 200 lux room. */
    public static final fv2 k = make(CamUtils.WHITE_POINT_D65,
            (float) (200.0 / Math.PI * CamUtils.yFromLStar(50.0f) / 100.0), 50.0f, 2.0f, false);

    final float n;
    final float aw;
    final float nbb;
    final float ncb;
    final float c;
    final float nc;
    final float[] rgbD;
    final float fl;
    final float flRoot;
    final float z;

    private fv2(float n, float aw, float nbb, float ncb, float c, float nc, float[] rgbD, float fl, float flRoot, float z) {
        this.n = n;
        this.aw = aw;
        this.nbb = nbb;
        this.ncb = ncb;
        this.c = c;
        this.nc = nc;
        this.rgbD = rgbD;
        this.fl = fl;
        this.flRoot = flRoot;
        this.z = z;
    }

    static fv2 make(float[] whitePoint, float adaptingLuminance, float backgroundLstar, float surround, boolean discounting) {
        float[] rgbW = new float[3];
        for (int i = 0; i < 3; i++) {
            rgbW[i] = XYZ_TO_CAM16RGB[i][0] * whitePoint[0] + XYZ_TO_CAM16RGB[i][1] * whitePoint[1] + XYZ_TO_CAM16RGB[i][2] * whitePoint[2];
        }
        float f = 0.8f + surround / 10.0f;
        float c = f >= 0.9f ? lerp(0.59f, 0.69f, (f - 0.9f) * 10.0f) : lerp(0.525f, 0.59f, (f - 0.8f) * 10.0f);
        float d = discounting ? 1.0f : f * (1.0f - (1.0f / 3.6f) * (float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f));
        d = Math.max(0.0f, Math.min(1.0f, d));
        float[] rgbD = new float[3];
        for (int i = 0; i < 3; i++) {
            rgbD[i] = d * (100.0f / rgbW[i]) + 1.0f - d;
        }
        float k = 1.0f / (5.0f * adaptingLuminance + 1.0f);
        float k4 = k * k * k * k;
        float k4F = 1.0f - k4;
        float fl = k4 * adaptingLuminance + 0.1f * k4F * k4F * (float) Math.cbrt(5.0 * adaptingLuminance);
        float n = CamUtils.yFromLStar(backgroundLstar) / whitePoint[1];
        float z = 1.48f + (float) Math.sqrt(n);
        float nbb = 0.725f / (float) Math.pow(n, 0.2);
        float[] rgbA = new float[3];
        for (int i = 0; i < 3; i++) {
            float factor = (float) Math.pow(fl * rgbD[i] * rgbW[i] / 100.0, 0.42);
            rgbA[i] = 400.0f * factor / (factor + 27.13f);
        }
        float aw = (2.0f * rgbA[0] + rgbA[1] + 0.05f * rgbA[2]) * nbb;
        return new fv2(n, aw, nbb, nbb, c, f, rgbD, fl, (float) Math.pow(fl, 0.25), z);
    }

    private static float lerp(float start, float stop, float amount) {
        return start + (stop - start) * amount;
    }
}
