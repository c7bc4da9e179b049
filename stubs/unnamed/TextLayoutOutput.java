package unnamed;

/** Stand-in for Compose's TextLayoutResult as the text nodes' semantics build it: its input, its paragraphs and its size (width << 32 | height). */
public final class TextLayoutOutput {
    public final TextLayoutRequest content;
    public final Object paragraphs;
    public final long size;

    public TextLayoutOutput(TextLayoutRequest content, Object paragraphs, long size) {
        this.content = content;
        this.paragraphs = paragraphs;
        this.size = size;
    }
}
