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

    /** The title style, as AncLevelPicker's dropdown title reads it. */
    public ColorSet current() {
        return title;
    }

    /** The body style, as AncLevelPicker's selected label reads it. */
    public ColorSet primaryTint() {
        return body;
    }

    /** The body style, as EarbudsComposable's preset rows read it. */
    public ColorSet style() {
        return body;
    }

    /** The body style, as ComposeContentLambda's option and host labels read it. */
    public ColorSet getColor() {
        return body;
    }

    /** The body style, as ComposeContentLambda's secondary lines read it. */
    public ColorSet getTextStyle() {
        return body;
    }
}
