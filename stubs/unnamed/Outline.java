package unnamed;

import android.graphics.Path;

/** Stand-in for androidx.compose.ui.graphics.Outline: the computed form of a Shape at one size. */
public abstract class Outline {

    /** A rectangle of the packed size with every corner rounded by radius pixels (clamped to half the shorter side). */
    static Outline roundRect(long size, float radius) {
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
        float r = Math.min(radius, Math.min(width, height) / 2.0f);
        Path path = new Path();
        path.addRoundRect(0.0f, 0.0f, width, height, r, r, Path.Direction.CW);
        return new PathPlaceable(new PathHandle(path));
    }
}
