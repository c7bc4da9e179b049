package unnamed;

import java.util.NoSuchElementException;

/** Stand-in for the Kotlin throw of first { } when no element matches. */
public final class ErrorUtils {
    public static void fail(String message) {
        throw new NoSuchElementException(message);
    }
}
