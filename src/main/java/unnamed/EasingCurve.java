/*
 * Small curve functions selected by variant: transformFloat gives easing curves on a float
 * progress, and transformDouble applies paired transfer functions, handing some of them to
 * ColorSpaces. The class also hosts static helpers that only build and throw exceptions, a no-op
 * cancel, and an isEmpty that always returns false.
 */
package unnamed;

import java.util.NoSuchElementException;

import kotlin.NotImplementedError;

public final class EasingCurve implements Easing, Interpolation, ValueTransform, Cancellable {
    public final int variant;

    public EasingCurve(int i) {
        this.variant = i;
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    public static void throwIllegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    /**
     * Appends both values to the caller's builder, so any text already in it becomes the start of
     * the message.
     */
    public static void throwIllegalArgumentFromBuilder(StringBuilder sb, Object obj, Object obj2) {
        sb.append(obj);
        sb.append(obj2);
        String sb2 = sb.toString();
        throw new IllegalArgumentException(sb2);
    }

    public static void throwIllegalArgumentWithValues(Object obj, Object obj2, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        String sb2 = sb.toString();
        throw new IllegalArgumentException(sb2);
    }

    public static void throwIllegalState(String str) {
        throw new IllegalStateException(str);
    }

    public static void throwIllegalStateFromValue(Object obj, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        String sb2 = sb.toString();
        throw new IllegalStateException(sb2);
    }

    public static void throwIllegalStateUnsupported() {
        throw new NotImplementedError();
    }

    public static void throwIllegalStateWithValue(Object obj, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        String sb2 = sb.toString();
        throw new IllegalStateException(sb2);
    }

    public static void throwIndexOutOfBounds(StringBuilder sb, int i) {
        sb.append(i);
        String sb2 = sb.toString();
        throw new IndexOutOfBoundsException(sb2);
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwRuntimeWithCause(String str, Object obj, Throwable th) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        throw new RuntimeException(sb.toString(), th);
    }

    public static void throwUnknownField(int i) {
        // Throws LabelElement with a message built by Prefs.concat from fixed text and the index.
        throw new LabelElement(Prefs.concat("An unknown field for index ", i));
    }

    public static void throwUnsupportedOperation() {
        throw new NotImplementedError();
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final float transformFloat(float f) {
        switch (this.variant) {
            case 13:
                // Four parabolic pieces joined at 4/11, 8/11 and 10/11, each scaled by 7.5625 and
                // lifted to 0, 0.75, 0.9375 and 0.984375. For f=0.2 the first piece gives
                // 7.5625*0.04=0.3025; f=1 falls in the last piece and gives exactly 1.
                float f2 = f < 0.36363637f ? 7.5625f * f * f : f < 0.72727275f ? (7.5625f * (f - 0.54545456f) * (f - 0.54545456f)) + 0.75f : f < 0.90909094f ? (7.5625f * (f - 0.8181818f) * (f - 0.8181818f)) + 0.9375f : (7.5625f * (f - 0.95454544f) * (f - 0.95454544f)) + 0.984375f;
                return f2;
            case 14:
                return f;
            default:
                // Quarter sine: f=0 gives 0, f=0.5 gives about 0.7071 and f=1 gives 1.
                return (float) Math.sin((float) ((f * 3.141592653589793d) / 2.0d));
        }
    }

    @Override
    public final double transformDouble(double d) {
        switch (this.variant) {
            case 4: {
                double abs;
                // Cases 4 and 5 work on the magnitude and restore the sign with copySign, so
                // negative inputs mirror positive ones.
                if (d < 0.0d) {
                    abs = -d;
                } else {
                    abs = d;
                }
                // Inverse of case 5: below the threshold it divides by 0.0774 along a straight
                // line; above it, it takes the 1/2.4 power and rescales.
                return Math.copySign(abs >= 0.0031308049535603718d ? (Math.pow(abs, 0.4166666666666667d) - 0.05213270142180095d) / 0.9478672985781991d : abs / 0.07739938080495357d, d);
            }
            case 5: {
                double abs;
                if (d < 0.0d) {
                    abs = -d;
                } else {
                    abs = d;
                }
                // Inverse of case 4. Example: d=0.02 is below 0.04045, so it returns 0.02*0.0774,
                // about 0.00155, and d=-0.02 returns about -0.00155.
                return Math.copySign(abs >= 0.04045d ? Math.pow((0.9478672985781991d * abs) + 0.05213270142180095d, 2.4d) : abs * 0.07739938080495357d, d);
            }
            case 6:
                return ColorSpaces.applyTransfer(ColorSpaces.TRANSFER_PARAMS, d);
            case 7:
                return ColorSpaces.applyInverseTransfer(ColorSpaces.TRANSFER_PARAMS, d);
            case 8:
                return ColorSpaces.applyCurve(ColorSpaces.CURVE_PARAMS, d);
            case 9:
                return ColorSpaces.applyInverseCurve(ColorSpaces.CURVE_PARAMS, d);
            // Any other variant, including 13 and 14, returns d unchanged.
            default:
                return d;
        }
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    // ComposeUiNode.Companion as SetupScreenKt reaches it: emitting code only null-checks it.
    public static final ComposeNodeKeys companion = ComposeNodeKeys.instance;
}
