package unnamed;

/** Stand-in for Compose's TextRange as a packed long, under the shrunk names its callers use; TextRange does the work. */
public final class ln2 {
    /** TextRange.Zero. */
    public static final long b = 0L;

    private ln2() {
    }

    /** collapsed: start and end are the same offset. */
    public static boolean d(long range) {
        return TextRange.isCollapsed(range);
    }

    /** max: the larger of start and end. */
    public static int f(long range) {
        return TextRange.max(range);
    }

    /** min: the smaller of start and end. */
    public static int g(long range) {
        return TextRange.min(range);
    }
}
