/*
 * Unlike the library's Shadow, this one keeps no brush or blend mode, so equality and hashing
 * cover only these five fields.
 */
package unnamed;

/** Stand-in for androidx.compose.ui.graphics.shadow.Shadow: a drop shadow's blur radius, spread and offset (dp), colour and alpha, compared by value. */
public final class Shadow {
    public final float radius;
    public final float spread;
    public final long offset;
    public final long color;
    public final float alpha;

    public Shadow(float radius, float spread, long offset, long color, float alpha) {
        this.radius = radius;
        this.spread = spread;
        this.offset = offset;
        this.color = color;
        this.alpha = alpha;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Shadow)) {
            return false;
        }
        Shadow o = (Shadow) other;
        return radius == o.radius && spread == o.spread && offset == o.offset && color == o.color && alpha == o.alpha;
    }

    @Override
    public int hashCode() {
        int h = Float.hashCode(radius);
        h = h * 31 + Float.hashCode(spread);
        h = h * 31 + Long.hashCode(offset);
        h = h * 31 + Long.hashCode(color);
        return h * 31 + Float.hashCode(alpha);
    }

    @Override
    public String toString() {
        return "Shadow(radius=" + radius + ", spread=" + spread + ", offset=" + offset + ", color=" + color + ", alpha=" + alpha + ")";
    }
}
