package unnamed;

/** The inline styles active at a point of a markdown line; nested markers add to them. */
public final class ParseOptions {
    public final boolean bold;
    public final boolean italic;
    public final boolean strikethrough;
    public final boolean code;

    public ParseOptions(boolean bold, boolean italic, boolean strikethrough, boolean code) {
        this.bold = bold;
        this.italic = italic;
        this.strikethrough = strikethrough;
        this.code = code;
    }
}
