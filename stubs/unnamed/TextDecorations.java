package unnamed;

/** Stand-in for Compose's TextDecoration: underline and line-through as flags. */
public final class TextDecorations implements DecorationSpec {
    public static final TextDecorations none = new TextDecorations(0);
    public static final TextDecorations underline = new TextDecorations(1);
    public static final TextDecorations lineThrough = new TextDecorations(2);
    public final int mask;

    public TextDecorations(int mask) {
        this.mask = mask;
    }
}
