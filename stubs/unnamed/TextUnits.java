package unnamed;

/** Stand-in for Compose's TextUnit builders (Int.sp): packs a value with the sp unit. */
public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(float value) {
        return TextUnitUtils.pack(TextUnitUtils.SP, value);
    }

    /** Int.sp, as Kotlin callers write 16.sp. */
    public static long sp(int value) {
        return sp((float) value);
    }
}
