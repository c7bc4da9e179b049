/*
 * Packs a colour into one long whose low six bits pick a colour space from wo.y and whose other
 * bits hold the channels, and decodes it again. In space 0 each channel is one byte (alpha bits
 * 56-63, red 48-55, green 40-47, blue 32-39) scaled by 1/255. In any other space red, green and
 * blue are half-precision floats in bits 48-63, 32-47 and 16-31, and alpha is a 10-bit field at
 * bits 6-15 scaled by 1/1023. Conversion between spaces goes through connectors cached per space
 * pair, and instances only box a packed value for the static methods.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.UnsignedKt;

public final class Color3 {

    public static final long Black;
    public static final long Blue;
    public static final long Gray;
    public static final long Red;
    public static final long SrgbSpace;
    public static final long Transparent;
    public static final long White;
    /** Color.Unspecified: the packed value no real colour has. */
    public static final long Unspecified = 16L;
    public static final int NO_FLAGS = 0;
    /**
     * Low six bits are the colour-space index read by colorSpaceOf, and the rest is laid out as
     * getRed, getGreen, getBlue and getAlpha expect.
     */
    public long packedValue;

    static {
        Black = ColorKt.Color(4278190080L);
        ColorKt.Color(4282664004L);
        Gray = ColorKt.Color(4287137928L);
        ColorKt.Color(4291611852L);
        White = ColorKt.Color(4294967295L);
        Red = ColorKt.Color(4294901760L);
        ColorKt.Color(4278255360L);
        Blue = ColorKt.Color(4278190335L);
        ColorKt.Color(4294967040L);
        ColorKt.Color(4278255615L);
        ColorKt.Color(4294902015L);
        SrgbSpace = ColorKt.Color(0);
        // All four channels are zero, built in the wo.u space, so its low six bits are that
        // space's index rather than 0.
        Transparent = ColorKt.Color(0.0f, 0.0f, 0.0f, 0.0f, wo.u);
    }

    /**
     * Allocates a new box on each call, and the store-store fence orders the write of packedValue
     * before the reference can be published to another thread.
     */
    public static final Color3 wrap(long value) {
        Color3 color = new Color3();
        color.packedValue = value;
        VarHandle.storeStoreFence();
        return color;
    }

    /**
     * Looks up the source space from the low six bits of j, obtains a connector to the target
     * space, and returns the connector's a applied to j.
     */
    public static final long convertColorSpace(long j, uo colorSpace) {
        uo source = colorSpaceOf(j);
        int sourceId = source.c;
        int targetId = colorSpace.c;
        nt connector;
        // A negative id on either side makes the OR negative, so such pairs get a fresh dm.Q
        // connector each time and never touch the cache.
        if ((sourceId | targetId) < 0) {
            connector = dm.Q(source, colorSpace);
        } else {
            // Connectors between known color spaces are cached by their combined ids.
            TransitionMap cache = ot.a;
            // Shift binds tighter than OR, so the source id fills the low six bits and the target
            // id sits above them; source 5 and target 3 give 5 | 192 = 197.
            int key = sourceId | targetId << 6;
            Object cached = cache.get(key);
            if (cached == null) {
                cached = dm.Q(source, colorSpace);
                cache.put(key, cached);
            }
            connector = (nt) cached;
        }
        return connector.a(j);
    }

    /**
     * Decodes the four channels through the getters, so the printed values are floats in the
     * colour's own space, followed by the space's a field.
     */
    public static String colorToString(long j) {
        return "Color(" + getRed(j) + ", " + getGreen(j) + ", " + getBlue(j) + ", " + getAlpha(j) + ", " + colorSpaceOf(j).a + ')';
    }

    /**
     * Rebuilds the colour from its decoded red, green and blue plus the new alpha, keeping the
     * source colour space.
     */
    public static long copyWithAlpha(long j, float f) {
        return ColorKt.Color(getRed(j), getGreen(j), getBlue(j), f, colorSpaceOf(j));
    }

    /**
     * Space 0 reads the top byte, so 255 there gives 1.0. Other spaces read bits 6-15, so 1023
     * gives 1.0 and 512 gives about 0.5005.
     */
    public static final float getAlpha(long j) {
        return (j & 63) == 0 ? ((float) UnsignedKt.ulongToDouble((j >>> 56) & 255)) / 255.0f : ((float) UnsignedKt.ulongToDouble((j >>> 6) & 1023)) / 1023.0f;
    }

    // Channels are 8-bit in the sRGB encoding, otherwise half-precision floats.
    public static final float getBlue(long j) {
        if ((j & 63) == 0) {
            return ((float) UnsignedKt.ulongToDouble((j >>> 32) & 255)) / 255.0f;
        }
        // Blue's half-float sits in bits 16-31; the sign keeps bit 15, the exponent takes bits
        // 10-14 and the mantissa bits 0-9.
        short half = (short) (int) ((j >>> 16) & 65535);
        int sign = 32768 & half;
        int exponent = ((65535 & half) >>> 10) & 31;
        int mantissa = half & 1023;
        int bits;
        // Exponent 0 is a zero or subnormal half. A nonzero mantissa takes a separate path through
        // ca0.a, and a zero mantissa falls through to a signed zero.
        if (exponent == 0) {
            if (mantissa != 0) {
                float f = Float.intBitsToFloat(mantissa + 1056964608) - ca0.a;
                if (sign == 0) {
                    return f;
                }
                return -f;
            }
            exponent = 0;
            bits = 0;
        } else {
            bits = mantissa << 13;
            // Exponent 31 is infinity or NaN in a half and maps to float exponent 255; a NaN also
            // gets bit 22 set in its widened mantissa.
            if (exponent == 31) {
                exponent = 255;
                if (bits != 0) {
                    bits |= 0x400000;
                }
            } else {
                // Re-biases from the half's bias of 15 to the float's 127.
                exponent += 112;
            }
        }
        // Shifting the sign by 16 moves bit 15 to bit 31. Half 0x3C00 has exponent 15 and mantissa
        // 0, giving exponent 127 and bits 0, which is 1.0f.
        return Float.intBitsToFloat(exponent << 23 | sign << 16 | bits);
    }

    /**
     * The mask keeps the index in 0..63, which selects the entry in wo.y.
     */
    public static final uo colorSpaceOf(long j) {
        float[] points = wo.a;
        return wo.y[(int) (j & 63)];
    }

    public static final float getGreen(long j) {
        if ((j & 63) == 0) {
            return ((float) UnsignedKt.ulongToDouble((j >>> 40) & 255)) / 255.0f;
        }
        // Green's half-float sits in bits 32-47; the decoding steps match getBlue.
        short half = (short) (int) ((j >>> 32) & 65535);
        int sign = 32768 & half;
        int exponent = ((65535 & half) >>> 10) & 31;
        int mantissa = half & 1023;
        int bits;
        if (exponent == 0) {
            if (mantissa != 0) {
                float f = Float.intBitsToFloat(mantissa + 1056964608) - ca0.a;
                if (sign == 0) {
                    return f;
                }
                return -f;
            }
            exponent = 0;
            bits = 0;
        } else {
            bits = mantissa << 13;
            if (exponent == 31) {
                exponent = 255;
                if (bits != 0) {
                    bits |= 0x400000;
                }
            } else {
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(exponent << 23 | sign << 16 | bits);
    }

    public static final float getRed(long j) {
        if ((j & 63) == 0) {
            return ((float) UnsignedKt.ulongToDouble((j >>> 48) & 255)) / 255.0f;
        }
        // Red's half-float takes the top 16 bits, overlapping the byte that space 0 uses for red;
        // the decoding steps match getBlue.
        short half = (short) (int) ((j >>> 48) & 65535);
        int sign = 32768 & half;
        int exponent = ((65535 & half) >>> 10) & 31;
        int mantissa = half & 1023;
        int bits;
        if (exponent == 0) {
            if (mantissa != 0) {
                float f = Float.intBitsToFloat(mantissa + 1056964608) - ca0.a;
                if (sign == 0) {
                    return f;
                }
                return -f;
            }
            exponent = 0;
            bits = 0;
        } else {
            bits = mantissa << 13;
            if (exponent == 31) {
                exponent = 255;
                if (bits != 0) {
                    bits |= 0x400000;
                }
            } else {
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(exponent << 23 | sign << 16 | bits);
    }

    /**
     * Compares raw bits, so the same visible colour stored in two different spaces is unequal.
     */
    public static final boolean packedEquals(long j, long j2) {
        return j == j2;
    }

    /**
     * Equality and hashing both go through the raw packed long, so they stay consistent with each
     * other.
     */
    @Override
    public final boolean equals(Object other) {
        long j = this.packedValue;
        if (other instanceof Color3) {
            return packedEquals(j, ((Color3) other).packedValue);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return colorToString(this.packedValue);
    }

    // Names the callers use for the members above.
    public static final long white = White;
    public static final long black = Black;
    // Color(0), which this file keeps as SrgbSpace.
    public static final long transparent = SrgbSpace;
    // The class's stability flags, which hashCode bodies read and do not use.
    public static final int hashBase = NO_FLAGS;
    public static final int SENTINEL = NO_FLAGS;
    public static final int initMarker = NO_FLAGS;

    /**
     * Like fromLong, it allocates through wrap, so two results for the same value are equal but
     * never the same object.
     */
    public static Color3 box(long value) {
        return wrap(value);
    }

    public static Color3 fromLong(long value) {
        return wrap(value);
    }

    public static long withAlpha(long color, float alpha) {
        return copyWithAlpha(color, alpha);
    }

    public static String describe(long color) {
        return colorToString(color);
    }

    public static boolean areEqual(long color, long other) {
        return packedEquals(color, other);
    }

    public static boolean sameColor(long color, long other) {
        return packedEquals(color, other);
    }

    // The colour StateUpdateLambda copies the node's style with: transparent, as TextSubstitutionHandler's same copy passes.
    public static final long NO_FLAGS_VALUE = Transparent;
}
