package unnamed;

/** Stand-in for androidx.core's CamColor: a color in CAM16 (hue, chroma, lightness J) with its CAM16-UCS coordinates. */
public final class kl {
    public final float a;  // hue in degrees, 0..360
    public final float b;  // chroma
    public final float c;  // lightness J
    public final float d;  // J* (CAM16-UCS)
    public final float e;  // a* (CAM16-UCS)
    public final float f;  // b* (CAM16-UCS)

    /**
     * Unlike CamColor, whose constructor also takes brightness Q, colorfulness M and saturation s,
     * this one keeps only hue, chroma, J and the three CAM16-UCS values, so nothing built here can
     * report Q, M or s.
     */
    private kl(float hue, float chroma, float j, float jstar, float astar, float bstar) {
        this.a = hue;
        this.b = chroma;
        this.c = j;
        this.d = jstar;
        this.e = astar;
        this.f = bstar;
    }

    /** The CAM16 color of an ARGB color, seen in the default viewing conditions. */
    public static kl a(int argb) {
        fv2 vc = fv2.k;
        float[] xyz = CamUtils.xyzFromInt(argb);
        float[] rgbA = new float[3];
        for (int i = 0; i < 3; i++) {
            float[] row = fv2.XYZ_TO_CAM16RGB[i];
            float adapted = vc.rgbD[i] * (row[0] * xyz[0] + row[1] * xyz[1] + row[2] * xyz[2]);
            float factor = (float) Math.pow(vc.fl * Math.abs(adapted) / 100.0, 0.42);
            rgbA[i] = Math.signum(adapted) * 400.0f * factor / (factor + 27.13f);
        }
        // Opponent components: red-green a, yellow-blue b.
        float ra = (11.0f * rgbA[0] - 12.0f * rgbA[1] + rgbA[2]) / 11.0f;
        float yb = (rgbA[0] + rgbA[1] - 2.0f * rgbA[2]) / 9.0f;
        float u = (20.0f * rgbA[0] + 20.0f * rgbA[1] + 21.0f * rgbA[2]) / 20.0f;
        float p2 = (40.0f * rgbA[0] + 20.0f * rgbA[1] + rgbA[2]) / 20.0f;
        float hue = (float) Math.toDegrees(Math.atan2(yb, ra));
        if (hue < 0.0f) {
            hue += 360.0f;
        } else if (hue >= 360.0f) {
            hue -= 360.0f;
        }
        float achromatic = p2 * vc.nbb;
        float j = 100.0f * (float) Math.pow(achromatic / vc.aw, vc.c * vc.z);
        float huePrime = hue < 20.14f ? hue + 360.0f : hue;
        float eHue = 0.25f * ((float) Math.cos(Math.toRadians(huePrime) + 2.0) + 3.8f);
        float p1 = 50000.0f / 13.0f * eHue * vc.nc * vc.ncb;
        float t = p1 * (float) Math.hypot(ra, yb) / (u + 0.305f);
        float alpha = (float) (Math.pow(t, 0.9) * Math.pow(1.64 - Math.pow(0.29, vc.n), 0.73));
        float chroma = alpha * (float) Math.sqrt(j / 100.0);
        return withUcs(j, chroma, hue, vc);
    }

    /** The color with lightness j, chroma and hue, in the default viewing conditions. */
    public static kl b(float j, float chroma, float hue) {
        return withUcs(j, chroma, hue, fv2.k);
    }

    private static kl withUcs(float j, float chroma, float hue, fv2 vc) {
        float m = chroma * vc.flRoot;
        float jstar = (1.0f + 100.0f * 0.007f) * j / (1.0f + 0.007f * j);
        float mstar = (float) (1.0 / 0.0228 * Math.log1p(0.0228 * m));
        double hueRad = Math.toRadians(hue);
        return new kl(hue, chroma, j, jstar, mstar * (float) Math.cos(hueRad), mstar * (float) Math.sin(hueRad));
    }

    /** The ARGB color that shows this CAM16 color under vc. */
    public int c(fv2 vc) {
        float alpha = (this.b == 0.0f || this.c == 0.0f) ? 0.0f : this.b / (float) Math.sqrt(this.c / 100.0);
        float t = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, vc.n), 0.73), 1.0 / 0.9);
        double hRad = Math.toRadians(this.a);
        float eHue = 0.25f * ((float) Math.cos(hRad + 2.0) + 3.8f);
        float achromatic = vc.aw * (float) Math.pow(this.c / 100.0, 1.0 / vc.c / vc.z);
        float p1 = eHue * (50000.0f / 13.0f) * vc.nc * vc.ncb;
        float p2 = achromatic / vc.nbb;
        float hSin = (float) Math.sin(hRad);
        float hCos = (float) Math.cos(hRad);
        float gamma = 23.0f * (p2 + 0.305f) * t / (23.0f * p1 + 11.0f * t * hCos + 108.0f * t * hSin);
        float ra = gamma * hCos;
        float yb = gamma * hSin;
        float[] rgbA = {
                (460.0f * p2 + 451.0f * ra + 288.0f * yb) / 1403.0f,
                (460.0f * p2 - 891.0f * ra - 261.0f * yb) / 1403.0f,
                (460.0f * p2 - 220.0f * ra - 6300.0f * yb) / 1403.0f};
        float[] rgbF = new float[3];
        for (int i = 0; i < 3; i++) {
            float base = Math.max(0.0f, 27.13f * Math.abs(rgbA[i]) / (400.0f - Math.abs(rgbA[i])));
            rgbF[i] = Math.signum(rgbA[i]) * (100.0f / vc.fl) * (float) Math.pow(base, 1.0 / 0.42) / vc.rgbD[i];
        }
        float[] xyz = new float[3];
        for (int i = 0; i < 3; i++) {
            float[] row = fv2.CAM16RGB_TO_XYZ[i];
            xyz[i] = row[0] * rgbF[0] + row[1] * rgbF[1] + row[2] * rgbF[2];
        }
        return CamUtils.intFromXyz(xyz);
    }
}
