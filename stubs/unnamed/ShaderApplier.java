package unnamed;

/** Stand-in for Compose's Brush: applies itself to paint at the given alpha for a drawing of the packed size. */
public interface ShaderApplier {
    void apply(float alpha, long size, PaintWrapper paint);
}
