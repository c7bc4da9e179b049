package unnamed;

/** Stands in for Kotlin's error(message): throws IllegalStateException with the message. */
public final class ErrorHelper {

    private ErrorHelper() {
    }

    public static Void fail(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }
}
