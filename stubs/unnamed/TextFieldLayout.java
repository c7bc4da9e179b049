package unnamed;

/** Stand-in for a text field's TextLayoutState: its latest layout result, null before the first layout. */
public final class TextFieldLayout {
    public TextLayout layoutResult;

    public TextLayout result() {
        return layoutResult;
    }
}
