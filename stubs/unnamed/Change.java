package unnamed;

/**
 * Stand-in for Compose's TextAnnotatorScope: the annotated text the link annotators start from
 * (text) and the restyled text they leave (spans).
 */
public final class Change {
    public TextSpan text;
    public TextSpan spans;
}
