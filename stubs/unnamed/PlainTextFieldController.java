package unnamed;

/** Stand-in for Compose's core text field as its setSelection semantics action reads it. */
public final class PlainTextFieldController {
    // Checks offsets that come through the visual transformation.
    public OffsetChecker indexChecker;
    public boolean enabled;
    public TextFieldValue value;
    // Holds the toolbar and handle state that selection mode shows.
    public TextFieldState selectionState;
    // Receives the new value.
    public TextFieldState owner;
}
