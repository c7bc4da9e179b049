package unnamed;

/**
 * Stand-in for the layout node that Compose's BasicText emits: it keeps the string it shows, with
 * its modifier and style, so that the texts a screen composes can be listed.
 */
public final class TextNode {
    public String text;
    public Object modifier;
    public Object style;
    public long color;

    @Override
    public String toString() {
        return text;
    }
}
