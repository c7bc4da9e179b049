package unnamed;

/** Stand-in for the date-time library's format exception: thrown when text cannot be parsed as an Instant. */
public class InstantParseException extends IllegalArgumentException {
    public InstantParseException(String message) {
        super(message);
    }
}
