package unnamed;

/** Stand-in for Compose's TextDecoration as the text painter reads it: underline and line-through bits. */
public final class TextDecor {
    public static final int UNDERLINE = 1;
    public static final int LINE_THROUGH = 2;
    public static final TextDecor NONE = new TextDecor(0);
    public final int mask;

    public TextDecor(int mask) {
        this.mask = mask;
    }
}
