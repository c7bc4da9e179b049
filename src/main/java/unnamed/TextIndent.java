package unnamed;

/**
 * Indent configuration for paragraph to set line indents.
 *
 * This configuration is immutable.
 */
public final class TextIndent {

    /**
     * Indent configuration that no indents.
     */
    public static final TextIndent ZERO = new TextIndent(bh2.t(0), bh2.t(0));
    public final long firstLine;
    public final long restLine;

    /**
     * Both values are stored as given; no range check is made.
     */
    public TextIndent(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextIndent)) {
            return false;
        }
        TextIndent textIndent = (TextIndent) other;
        if (!zn2.b(this.firstLine, textIndent.firstLine)) {
            return false;
        }
        return zn2.b(this.restLine, textIndent.restLine);
    }

    @Override
    public final int hashCode() {
        ao2[] units = zn2.b;
        // Hashes the raw long bits, firstLine weighted by 31; keep in step with the zn2.b
        // comparison in equals.
        return Long.hashCode(this.restLine) + Long.hashCode(this.firstLine) * 31;
    }

    @Override
    public final String toString() {
        return "TextIndent(firstLine=" + zn2.e(this.firstLine) + ", restLine=" + zn2.e(this.restLine) + ')';
    }
}
