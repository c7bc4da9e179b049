package unnamed;

/** Stand-in for Compose's Color boxed as a value (its packed long) with the helpers the text painter uses. */
public final class ColorValue {
    public static final long UNSPECIFIED = 16L;
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    public static ColorValue box(long color) {
        return new ColorValue(color);
    }

    public static float alpha(long color) {
        return Color3.getAlpha(color);
    }

    public static long withAlpha(long color, float alpha) {
        return Color3.copyWithAlpha(color, alpha);
    }

    /** The packed colour, as unboxing the value class gives it. */
    public long packedValue() {
        return value;
    }
}
