package unnamed;

/** Stand-in for Compose's TextForegroundStyle.ColorStyle: text drawn in one colour (set after construction, as TextStyles does). */
public final class ColorForeground implements TextForeground {
    public long color;

    @Override
    public long color() {
        return color;
    }

    @Override
    public ShaderBrush brush() {
        return null;
    }

    @Override
    public float alpha() {
        return Color3.getAlpha(color);
    }
}
