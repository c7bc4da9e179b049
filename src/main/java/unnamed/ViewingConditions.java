/*
 * Instances only hold derived parameters. The static initializer computes the single DEFAULT set
 * step by step from the defaults and publishes it after a fence.
 */
package unnamed;

import java.lang.invoke.VarHandle;

/**
 * Fixed CAM16-style viewing conditions, computed once from the white point, adapting luminance and
 * conversion matrix in ColorAppearanceDefaults.
 */
public final class ViewingConditions {
    public static final ViewingConditions DEFAULT;

    public float n;
    public float aw;
    public float nbb;
    public float ncb;
    public float c;
    public float nc;
    public float[] rgbD;
    public float fl;
    public float fLRoot;
    public float z;

    static {
        float[] XYZ_WHITE = ColorAppearanceDefaults.whitePoint;
        // For an adapting luminance of 50, L_A = 50 × 63.662 / 100 ≈ 31.83, the value that the
        // examples below use.
        float L_A = (float) (ColorAppearanceDefaults.getAdaptingLuminance() * 63.66197723675813 / 100.0);
        float[][] matrix = ColorAppearanceDefaults.conversionMatrix;

        // r, g and b are the white point transformed by the conversion matrix, one row per
        // channel.
        float r = matrix[0][0] * XYZ_WHITE[0] + matrix[0][1] * XYZ_WHITE[1] + matrix[0][2] * XYZ_WHITE[2];
        float g = matrix[1][0] * XYZ_WHITE[0] + matrix[1][1] * XYZ_WHITE[1] + matrix[1][2] * XYZ_WHITE[2];
        float b = matrix[2][0] * XYZ_WHITE[0] + matrix[2][1] * XYZ_WHITE[1] + matrix[2][2] * XYZ_WHITE[2];

        float F = 1.0f;
        float c = 0.69f;
        float nC = F;

        // With L_A ≈ 31.83 the exponent is −73.83 / 92 ≈ −0.80 and exp gives ≈ 0.448, so D ≈ 1 −
        // 0.2778 × 0.448 ≈ 0.876.
        float D = F * (1.0f - (0.2777778f * ((float) Math.exp((-L_A - 42.0f) / 92.0f))));
        D = (D > 1) ? 1 : (D < 0) ? 0 : D; // clip between 0 and 1

        // D = 1 would give 100 / r and D = 0 gives 1, so each factor lies between those two
        // values.
        float rgbDr = D * (100 / r) + 1 - D;
        float rgbDg = D * (100 / g) + 1 - D;
        float rgbDb = D * (100 / b) + 1 - D;
        float[] rgbDFactors = new float[]{rgbDr, rgbDg, rgbDb};

        float k = 1 / (5 * L_A + 1);
        float k4 = k * k * k * k;
        // With L_A ≈ 31.83, k ≈ 0.00624 and k4 is near zero, so fl ≈ 0.1 × cbrt(159.15) ≈ 0.542.
        float fl = k4 * L_A + 0.1f * (1 - k4) * (1 - k4) * ((float) Math.cbrt(L_A * 5.0));

        // With a luminance of 50 and a white Y of 100, n = 0.5, nbb ≈ 0.725 / 0.871 ≈ 0.833 and z
        // ≈ 1.48 + 0.707 ≈ 2.19.
        float n = (float) (ColorAppearanceDefaults.getAdaptingLuminance() / XYZ_WHITE[1]);
        // nbb is the background induction
        float nbb = 0.725f / (float) Math.pow(n, 0.2);
        float ncb = nbb;
        float z = 1.48f + (float) Math.sqrt(n);

        // Compute achromatic response for white.
        float rAW, gAW, bAW;

        // Each channel is adapted, raised to the power 0.42, and then mapped through 400·x/(x +
        // 27.13), which rises toward 400 as x grows.
        float[] rgbAFactors = new float[]{(float) Math.pow(fl * rgbDFactors[0] * r / 100.0, 0.42),
                (float) Math.pow(fl * rgbDFactors[1] * g / 100.0, 0.42),
                (float) Math.pow(fl * rgbDFactors[2] * b / 100.0, 0.42)};
        rAW = 400 * rgbAFactors[0] / (rgbAFactors[0] + 27.13f);
        gAW = 400 * rgbAFactors[1] / (rgbAFactors[1] + 27.13f);
        bAW = 400 * rgbAFactors[2] / (rgbAFactors[2] + 27.13f);

        // Red counts twice, green once and blue at 0.05, before the sum is scaled by nbb.
        float aW = (2 * rAW + gAW + 0.05f * bAW) * nbb;
        float fLRoot = (float) Math.pow(fl, 0.25);

        // Create the default viewing conditions.
        ViewingConditions vc = new ViewingConditions();
        vc.n = n;
        vc.aw = aW;
        vc.nbb = nbb;
        vc.ncb = ncb;
        vc.c = c;
        vc.nc = nC;
        vc.rgbD = rgbDFactors;
        vc.fl = fl;
        vc.fLRoot = fLRoot;
        vc.z = z;
        // Orders the stores into vc before it is published as DEFAULT.
        VarHandle.storeStoreFence();
        DEFAULT = vc;
    }


}
