package unnamed;

import android.graphics.Path;

/** Stand-in for the file class of Compose's top-level Path() factory and the path code's argument check. */
public final class PathFactory {
    private PathFactory() {
    }

    /** A new empty path. */
    public static PathHandle create() {
        return new PathHandle(new Path());
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
