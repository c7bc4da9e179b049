package unnamed;

/** Stand-in for the text that Compose's word segment finder walks, with the word iterator over it. */
public final class TextState {
    public final CharSequence text;
    public final WordBoundaries boundaries;

    public TextState(CharSequence text, WordBoundaries boundaries) {
        this.text = text;
        this.boundaries = boundaries;
    }
}
