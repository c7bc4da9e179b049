package unnamed;

import java.io.Closeable;

/** Stand-in for kotlin.io.CloseableKt.closeFinally, the close that `use {}` compiles to. */
public final class StreamCloser {
    private StreamCloser() {
    }

    /** Closes c (null is skipped); a failure while closing is added to cause when there is one. */
    public static void closeSafely(Closeable c, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(c, cause);
    }
}
