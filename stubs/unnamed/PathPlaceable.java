package unnamed;

/** Stand-in for androidx.compose.ui.graphics.Outline.Generic: an outline given by any path. */
public final class PathPlaceable extends Outline {
    public final PathHandle path;

    public PathPlaceable(PathHandle path) {
        this.path = path;
    }
}
