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
    public static final TextIndent ZERO = new TextIndent(TextUnits.sp(0), TextUnits.sp(0));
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
        if (!TextUnitUtils.sameUnit(this.firstLine, textIndent.firstLine)) {
            return false;
        }
        return TextUnitUtils.sameUnit(this.restLine, textIndent.restLine);
    }

    @Override
    public final int hashCode() {
        TextUnitType[] units = TextUnitUtils.unitTypes;
        // Hashes the raw long bits, firstLine weighted by 31; keep in step with the sameUnit
        // comparison in equals.
        return Long.hashCode(this.restLine) + Long.hashCode(this.firstLine) * 31;
    }

    @Override
    public final String toString() {
        return "TextIndent(firstLine=" + TextUnitUtils.format(this.firstLine) + ", restLine=" + TextUnitUtils.format(this.restLine) + ')';
    }
}
