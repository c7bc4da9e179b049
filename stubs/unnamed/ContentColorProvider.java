package unnamed;

/** Stand-in for the UI kit's typography, with the two styles SetupScreenKt reads. */
public final class ContentColorProvider {
    private final ColorSet title;
    private final ColorSet body;

    public ContentColorProvider(ColorSet title, ColorSet body) {
        this.title = title;
        this.body = body;
    }

    public ColorSet titleStyle() {
        return title;
    }

    public ColorSet bodyStyle() {
        return body;
    }
}
