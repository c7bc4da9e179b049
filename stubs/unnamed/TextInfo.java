package unnamed;

/** Stand-in for the focus-notification library's island TextInfo model: a text with its suffix. */
public final class TextInfo {
    public String text;
    public String suffix;
}
