package unnamed;

import android.graphics.RectF;

/** Stand-in for androidx.compose.ui.graphics.Outline.Generic: an outline given by any path (cy0 is the Outline base). */
public final class PathPlaceable extends cy0 {
    public final PathHandle path;

    public PathPlaceable(PathHandle path) {
        super(13);
        this.path = path;
    }

    /** The bounds of the path. */
    @Override
    public e12 v() {
        RectF bounds = new RectF();
        path.path.computeBounds(bounds, true);
        return new e12(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
}
