package unnamed;

/** Stand-in for Compose's TextInputSession: the value last pushed to the input method. */
public final class TextInputSession {
    public TextFieldValue lastValue;
    // The service that started the session, and its platform input.
    public final ContinuationHolder service;
    public final PlatformTextInputService platform;

    public TextInputSession(ContinuationHolder service, PlatformTextInputService platform) {
        this.service = service;
        this.platform = platform;
    }

    public void updateState(TextFieldValue oldValue, TextFieldValue newValue) {
        lastValue = newValue;
    }
}
