package unnamed;

/** Stand-in for the text field's layout state: the current text layout, or null before the first layout. */
public interface TextLayoutSource {
    LayoutResult layout();
}
