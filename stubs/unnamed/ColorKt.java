package unnamed;

/** Stand-in for Compose's top-level Color(...) builders: pack a colour into the long that Color3 reads. */
public final class ColorKt {
    private ColorKt() {
    }

    /** An sRGB colour from 0xAARRGGBB. */
    public static long Color(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static long Color(int argb) {
        return Color(argb & 0xFFFFFFFFL);
    }

    /** A colour in space: 8-bit channels for sRGB (id 0), half floats and 10-bit alpha otherwise. */
    public static long Color(float red, float green, float blue, float alpha, uo space) {
        float a = Math.max(0.0f, Math.min(1.0f, alpha));
        if (space.c == 0) {
            long argb = (long) (a * 255.0f + 0.5f) << 24
                    | (long) (clamp(red) * 255.0f + 0.5f) << 16
                    | (long) (clamp(green) * 255.0f + 0.5f) << 8
                    | (long) (clamp(blue) * 255.0f + 0.5f);
            return argb << 32;
        }
        return (toHalf(red) & 0xFFFFL) << 48
                | (toHalf(green) & 0xFFFFL) << 32
                | (toHalf(blue) & 0xFFFFL) << 16
                | ((long) (a * 1023.0f + 0.5f) & 1023) << 6
                | (space.c & 63);
    }

    /** color drawn over background (alpha compositing), in color's space. */
    public static long compositeOver(long color, long background) {
        uo space = Color3.colorSpaceOf(color);
        long under = Color3.convertColorSpace(background, space);
        float fa = Color3.getAlpha(color);
        float ba = Color3.getAlpha(under);
        float a = fa + ba * (1.0f - fa);
        if (a == 0.0f) {
            return Color(0.0f, 0.0f, 0.0f, 0.0f, space);
        }
        float r = (Color3.getRed(color) * fa + Color3.getRed(under) * ba * (1.0f - fa)) / a;
        float g = (Color3.getGreen(color) * fa + Color3.getGreen(under) * ba * (1.0f - fa)) / a;
        float b = (Color3.getBlue(color) * fa + Color3.getBlue(under) * ba * (1.0f - fa)) / a;
        return Color(r, g, b, a, space);
    }

    /** Relative luminance (0 black to 1 white) from linear sRGB, as contrast ratios use it. */
    public static float luminance(long color) {
        long linear = Color3.convertColorSpace(color, wo.linearSrgb);
        float l = 0.2126f * Color3.getRed(linear) + 0.7152f * Color3.getGreen(linear) + 0.0722f * Color3.getBlue(linear);
        return Math.max(0.0f, Math.min(1.0f, l));
    }

    private static float clamp(float v) {
        return Math.max(0.0f, Math.min(1.0f, v));
    }

    /** Float to IEEE half, rounding to nearest. */
    static int toHalf(float value) {
        int bits = Float.floatToRawIntBits(value);
        int sign = (bits >>> 16) & 0x8000;
        int exponent = (bits >>> 23) & 0xFF;
        int mantissa = bits & 0x7FFFFF;
        if (exponent == 0xFF) {
            // Infinity stays infinity, NaN keeps a quiet bit.
            return sign | 0x7C00 | (mantissa != 0 ? 0x200 : 0);
        }
        int e = exponent - 127 + 15;
        if (e >= 31) {
            return sign | 0x7C00;
        }
        if (e <= 0) {
            if (e < -10) {
                return sign;
            }
            // Subnormal: shift the mantissa with its hidden bit into place.
            int m = mantissa | 0x800000;
            int shift = 14 - e;
            int half = m >> shift;
            if (((m >> (shift - 1)) & 1) != 0) {
                half++;
            }
            return sign | half;
        }
        int half = sign | e << 10 | mantissa >> 13;
        if ((mantissa & 0x1000) != 0) {
            // A carry into the exponent is the correct rounding.
            half++;
        }
        return half;
    }
}
