package unnamed;

/** Stand-in for Compose's LinkAnnotation.Url: a URL over a range of text, opened when the range is tapped. */
public final class LinkAnnotation {
    public final String url;
    public final LinkStyles styles;

    public LinkAnnotation(String url, LinkStyles styles) {
        this.url = url;
        this.styles = styles;
    }
}
