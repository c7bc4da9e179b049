package unnamed;

/**
 * Stand-in for the material color utilities' Hct: a color asked for as CAM16 hue, chroma and L*
 * tone, solved to the sRGB color of that hue and tone whose chroma comes closest to the one asked
 * for; result is the chroma reached.
 */
public final class Hct {
    public final double hue;
    public final double result;
    public final double tone;
    public final int argb;

    private Hct(double hue, double chroma, double tone, int argb) {
        this.hue = hue;
        this.result = chroma;
        this.tone = tone;
        this.argb = argb;
    }

    public static Hct from(double hue, double chroma, double tone) {
        float h = (float) (((hue % 360.0) + 360.0) % 360.0);
        float t = (float) tone;
        int best = CamUtils.o(t);
        // Black and white have no chroma.
        if (t > 0.0f && t < 100.0f) {
            // In sRGB the colors of one hue and tone reach from grey up to a highest chroma, so
            // that chroma is bisected; a candidate counts when it survives rounding into sRGB.
            float low = 0.0f;
            float high = (float) chroma;
            while (high - low > 0.25f) {
                float mid = (low + high) / 2.0f;
                int candidate = atTone(h, mid, t);
                if (inGamut(candidate, h, mid, t)) {
                    low = mid;
                    best = candidate;
                } else {
                    high = mid;
                }
            }
        }
        kl cam = kl.a(best);
        return new Hct(h, cam.b, lstar(best), best);
    }

    /** The color of hue and chroma whose CAM16 lightness J gives the L* tone. */
    private static int atTone(float hue, float chroma, float tone) {
        float lowJ = 0.0f;
        float highJ = 100.0f;
        int argb = CamUtils.o(tone);
        while (highJ - lowJ > 0.01f) {
            float midJ = (lowJ + highJ) / 2.0f;
            argb = kl.b(midJ, chroma, hue).c(fv2.k);
            if (lstar(argb) < tone) {
                lowJ = midJ;
            } else {
                highJ = midJ;
            }
        }
        return argb;
    }

    // A color outside sRGB comes back clipped, with less chroma, another hue or another tone.
    private static boolean inGamut(int argb, float hue, float chroma, float tone) {
        kl cam = kl.a(argb);
        float hueDelta = Math.abs(cam.a - hue);
        hueDelta = Math.min(hueDelta, 360.0f - hueDelta);
        return Math.abs(cam.b - chroma) < 1.0f && Math.abs(lstar(argb) - tone) < 0.5f
                && (chroma < 5.0f || hueDelta < 2.0f);
    }

    private static float lstar(int argb) {
        float y = CamUtils.xyzFromInt(argb)[1] / 100.0f;
        return y <= 216.0f / 24389.0f ? y * 24389.0f / 27.0f : (float) Math.cbrt(y) * 116.0f - 16.0f;
    }
}
