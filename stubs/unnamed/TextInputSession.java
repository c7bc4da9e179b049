package unnamed;

/** Stand-in for Compose's TextInputSession: the value last pushed to the input method. */
public final class TextInputSession {
    public TextFieldValue lastValue;

    public void updateState(TextFieldValue oldValue, TextFieldValue newValue) {
        lastValue = newValue;
    }
}
