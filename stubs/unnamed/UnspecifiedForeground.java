package unnamed;

/** Stand-in for Compose's TextForegroundStyle.Unspecified. */
public final class UnspecifiedForeground implements TextForeground {
    public static final UnspecifiedForeground INSTANCE = new UnspecifiedForeground();

    @Override
    public ShaderBrush brush() {
        return null;
    }

    @Override
    public float alpha() {
        return Float.NaN;
    }

    @Override
    public long color() {
        return Color3.Unspecified;
    }
}
