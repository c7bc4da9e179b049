package unnamed;

import java.util.List;

/** Stand-in for Compose's EditProcessor: applies edit commands to a buffer holding the current value. */
public final class EditProcessor {
    private EditingBuffer buffer;
    private TextFieldValue value;

    public EditProcessor(TextFieldValue value) {
        reset(value);
    }

    public void reset(TextFieldValue value) {
        this.value = value;
        this.buffer = new EditingBuffer(value.span.text, TextRange.start(value.selection), TextRange.end(value.selection));
    }

    public TextFieldValue apply(List commands) {
        for (Object command : commands) {
            ((EditCommand) command).apply(buffer);
        }
        String text = buffer.toString();
        TextSpan span = text.equals(value.span.text) ? value.span : new TextSpan(text);
        // The buffer's composition is dropped from the returned value, unlike Compose, which
        // carries it into the new TextFieldValue.
        value = new TextFieldValue(span, TextRange.pack(buffer.selectionStart, buffer.selectionEnd));
        return value;
    }
}
