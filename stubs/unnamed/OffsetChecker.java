package unnamed;

/** Stand-in for Compose's offset mapping check: an offset must lie within the transformed text. */
public final class OffsetChecker {
    public final int textLength;

    public OffsetChecker(int textLength) {
        this.textLength = textLength;
    }

    public void check(int offset) {
        if (offset < 0 || offset > textLength) {
            throw new IllegalStateException("OffsetMapping returned invalid offset " + offset + " outside [0, " + textLength + "]");
        }
    }
}
