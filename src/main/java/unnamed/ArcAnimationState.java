/*
 * Holds the state of a motion along an elliptical arc. updateAngle turns a progress value into an
 * eased angle on a quarter turn and caches its sine and cosine; getOffsetX and getOffsetY read
 * only that cache. updateAngle must therefore run before either getter.
 */
package unnamed;

public final class ArcAnimationState {
    public float startAngle;
    public float sweepAngle;
    public float startX;
    public float endX;
    public float startY;
    public float endY;
    public float centerX;
    public float sinAngle;
    public float cosAngle;
    public float[] lookupTable;
    public float scale;
    public float speed;
    public float sign;
    public float radiusX;
    public float radiusY;
    public boolean clockwise;
    public float centerY;
    public float endAngle;

    public final float getOffsetX() {
        float dx = this.radiusX * this.cosAngle;
        float dy = -this.radiusY * this.sinAngle;
        // (dx, dy) is the ellipse's tangent at the cached angle, rescaled to length speed. With
        // rx=3 and ry=4 at angle 0, dx=3 and dy=0, so the x offset is sign·speed.
        float factor = this.speed / (float) Math.hypot(dx, dy);
        return dx * this.sign * factor;
    }

    public final float getOffsetY() {
        float dx = this.radiusX * this.cosAngle;
        float dy = -this.radiusY * this.sinAngle;
        float factor = this.speed / (float) Math.hypot(dx, dy);
        return dy * this.sign * factor;
    }

    public final void updateAngle(float progress) {
        float t;
        // A sign of exactly -1 measures progress back from sweepAngle. Any other sign measures it
        // forward from startAngle. Either result is then multiplied by scale.
        if (this.sign == -1.0f) {
            t = (this.sweepAngle - progress) * this.scale;
        } else {
            t = (progress - this.startAngle) * this.scale;
        }
        float angle = 0.0f;
        // A t at or below 0 gives angle 0, and a t at or above 1 gives angle 1. The table is read
        // only for t strictly inside (0,1), so index stays within 0..99.
        if (!(t <= 0.0f)) {
            angle = 1.0f;
            if (!(t >= 1.0f)) {
                // Linear interpolation between neighbouring entries of the 101-step lookup table.
                float scaled = t * 100.0f;
                int index = (int) scaled;
                float[] table = this.lookupTable;
                float low = table[index];
                // For example, t=0.255 gives scaled 25.5 and index 25, so the angle lies halfway
                // between table[25] and table[26].
                angle = (table[index + 1] - low) * (scaled - index) + low;
            }
        }
        // An eased value from 0 to 1 becomes 0 to π/2 radians.
        double radians = angle * 1.5707964f;
        this.sinAngle = (float) Math.sin(radians);
        this.cosAngle = (float) Math.cos(radians);
    }
}
