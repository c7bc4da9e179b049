package unnamed;

/**
 * The reply parser behind PredicateDispatcher cases 11/12 (no caller in the tree chooses them).
 */
public final class ByteParser {
    public static final ByteParser INSTANCE = new ByteParser();

    private ByteParser() {
    }

    /**
     * Its frame is not in the tree (no query or reply bytes name it), so nothing is recognised and
     * the result is null.
     */
    public Object parse(byte[] reply) {
        return null;
    }
}
