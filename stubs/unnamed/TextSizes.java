package unnamed;

/** Stand-in for Compose's Int.sp as SetupScreenKt names it. */
public final class TextSizes {
    private TextSizes() {
    }

    public static long sp(int value) {
        return TextUnits.sp(value);
    }
}
