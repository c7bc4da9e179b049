package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

/** Stand-in for Compose's AndroidPath: a platform Path and the Matrix kept for transforming it. */
public final class PathHandle implements PathBuilder {
    public final Path path;
    public Matrix matrix;

    public PathHandle(Path path) {
        this.path = path;
    }

    /** Adds a round rect (each corner's packed x/y radius) as a closed contour. */
    @Override
    public void addRoundRect(RoundRect rr) {
        long[] corners = {rr.topLeftCornerRadius, rr.topRightCornerRadius, rr.bottomRightCornerRadius, rr.bottomLeftCornerRadius};
        float[] radii = new float[8];
        for (int i = 0; i < 4; i++) {
            radii[2 * i] = Float.intBitsToFloat((int) (corners[i] >> 32));
            radii[2 * i + 1] = Float.intBitsToFloat((int) corners[i]);
        }
        path.addRoundRect(new android.graphics.RectF(rr.left, rr.top, rr.right, rr.bottom), radii, Path.Direction.CCW);
    }

    @Override
    public void reset() {
        path.reset();
    }

    public void lineTo(float x, float y) {
        path.lineTo(x, y);
    }

    /** Scratch rectangle callers fill before adding it to the path. */
    public RectF rect;

    @Override
    public Bounds getBounds() {
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        return new Bounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    @Override
    public boolean combine(PathBuilder a, PathBuilder b, int op) {
        return path.op(((PathHandle) a).path, ((PathHandle) b).path, Path.Op.values()[op]);
    }

    @Override
    public void clear() {
        path.rewind();
    }
}
