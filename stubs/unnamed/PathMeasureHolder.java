package unnamed;

import android.graphics.PathMeasure;

/** Stand-in for Compose's AndroidPathMeasure: a platform PathMeasure that cuts segments into a Compose path. */
public final class PathMeasureHolder {
    public final PathMeasure measure = new PathMeasure();

    /** getSegment with its default startWithMoveTo (true): appends the part from start to end (distances along the path) to destination. */
    public boolean getSegment(float start, float end, PathBuilder destination) {
        return measure.getSegment(start, end, ((PathHandle) destination).path, true);
    }
}
