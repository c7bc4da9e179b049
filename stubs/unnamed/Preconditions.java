package unnamed;

/** Stand-in for Compose's outlined precondition throws (require failures): an IllegalArgumentException with the message. */
public final class Preconditions {
    private Preconditions() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
