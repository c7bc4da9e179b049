package unnamed;

import android.graphics.Canvas;

/** Stand-in for Compose's Canvas over a platform Canvas. */
public final class DrawCanvas {
    public final Canvas canvas;

    public DrawCanvas(Canvas canvas) {
        this.canvas = canvas;
    }

    public void drawPath(PathHandle path, PaintHandle paint) {
        canvas.drawPath(path.path, paint.paint);
    }

    public void save() {
        canvas.save();
    }

    public void restore() {
        canvas.restore();
    }

    public static void clipRect(DrawCanvas canvas, Bounds bounds) {
        canvas.canvas.clipRect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    public void translate(float dx, float dy) {
        canvas.translate(dx, dy);
    }
}
