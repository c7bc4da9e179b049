package unnamed;

/** Stand-in for Compose's SelectionAdjustment (how a tap offset becomes a selection), with the throw helpers the text code calls. */
public interface SelectionAdjustment {
    /** A caret at the offset. */
    SelectionAdjustment NONE = (text, offset) -> TextRange.pack(offset, offset);

    long adjust(TextSpan text, int offset);

    static void failConcat(Object value, String infix, String prefix) {
        throw new IllegalArgumentException(prefix + value + infix);
    }

    static void failWith(String message) {
        throw new IllegalArgumentException(message);
    }

    static void failNoBranch() {
        throw new IllegalStateException("no branch for this value");
    }
}
