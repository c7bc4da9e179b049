package unnamed;

/** Stand-in for Compose's AndroidParagraph: one laid-out paragraph of a multi-paragraph text. */
public final class SpanInfo {
    public final TextLayoutInfo layoutInfo;

    public SpanInfo(TextLayoutInfo layoutInfo) {
        this.layoutInfo = layoutInfo;
    }

    public float getHeight() {
        return layoutInfo.textLayout.getHeight();
    }
}
