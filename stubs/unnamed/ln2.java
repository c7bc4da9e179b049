package unnamed;

/** Stand-in for Compose's TextRange as a packed long: start in the high 32 bits, end in the low 32. */
public final class ln2 {
    /** TextRange.Zero. */
    public static final long b = 0L;

    private ln2() {
    }

    /** collapsed: start and end are the same offset. */
    public static boolean d(long range) {
        return (int) (range >> 32) == (int) range;
    }

    /** max: the larger of start and end. */
    public static int f(long range) {
        return Math.max((int) (range >> 32), (int) range);
    }

    /** min: the smaller of start and end. */
    public static int g(long range) {
        return Math.min((int) (range >> 32), (int) range);
    }
}
