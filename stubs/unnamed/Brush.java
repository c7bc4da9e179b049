package unnamed;

/** Stand-in for Compose's Brush under the name vector paths and the background node use; every StrokeBrush is one. */
public interface Brush extends BrushSpec {
    /** applyTo: sets the paint up to draw this brush at the given alpha over a drawing of the packed size. */
    void apply(float alpha, long size, PaintWrapper paint);
}
