package unnamed;

/** Stand-in for the way a text field's edits go out (its onValueChange): send takes the new TextFieldValue. */
public interface EditChannel {
    void send(Object value);
}
