package unnamed;

/**
 * Stand-in for Compose's TextRange: a boxed range (packed start << 32 | end) and its helpers; base is
 * the start index base as the cursor draw reads it (offsets count from 0).
 */
public final class Ids {
    public static final int base = 0;

    private Ids() {
    }

    public long packed;

    public Ids(long packed) {
        this.packed = packed;
    }

    public static int unpackStart(long range) {
        return (int) (range >> 32);
    }

    public static int unpackEnd(long range) {
        return (int) range;
    }
}
