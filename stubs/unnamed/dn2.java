package unnamed;

/** Stand-in for Compose's TextLayoutResult: the laid-out paragraphs (b) and per-offset queries on them. */
public final class dn2 {
    public final MultiParagraphLayout b;

    public dn2(MultiParagraphLayout paragraphs) {
        this.b = paragraphs;
    }

    /** getLineStart. */
    public int h(int line) {
        return b.layout.getLineStart(line);
    }

    /** getParagraphDirection at an offset (Layout.DIR_LEFT_TO_RIGHT or DIR_RIGHT_TO_LEFT). */
    public int i(int offset) {
        return b.layout.getParagraphDirection(b.layout.getLineForOffset(offset));
    }

    /** getBidiRunDirection: the direction of the run holding the offset. */
    public int a(int offset) {
        return b.layout.isRtlCharAt(offset) ? android.text.Layout.DIR_RIGHT_TO_LEFT : android.text.Layout.DIR_LEFT_TO_RIGHT;
    }
}
