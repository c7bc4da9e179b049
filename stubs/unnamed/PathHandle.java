package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

/** Stand-in for Compose's AndroidPath: a platform Path and the Matrix kept for transforming it. */
public final class PathHandle {
    public final Path path;
    public Matrix matrix;

    public PathHandle(Path path) {
        this.path = path;
    }
}
