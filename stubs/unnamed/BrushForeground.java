package unnamed;

/** Stand-in for Compose's TextForegroundStyle.BrushStyle: text drawn with a shader brush at an alpha (NaN: not given). */
public final class BrushForeground implements TextForeground {
    public final ShaderSpec brush;
    public final float alpha;

    public BrushForeground(ShaderSpec brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
    }

    // A brush has no single colour.
    @Override
    public long color() {
        return Color3.Unspecified;
    }

    @Override
    public ShaderBrush brush() {
        // ShaderBrush is the only ShaderSpec written.
        return (ShaderBrush) brush;
    }

    @Override
    public float alpha() {
        return alpha;
    }
}
