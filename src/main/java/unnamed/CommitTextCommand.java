/*
 * Edit command that writes its text into an editing buffer, then collapses the selection to a
 * cursor placed relative to the inserted text. The text goes over the composition region when one
 * exists and over the selection otherwise. Equality, hashing and toString use only the text string
 * and the cursor position.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class CommitTextCommand implements EditCommand {
    public final TextSpan annotatedText;
    public final int newCursorPosition;

    public CommitTextCommand(TextSpan annotatedText, int newCursorPosition) {
        this.annotatedText = annotatedText;
        this.newCursorPosition = newCursorPosition;
    }

    public CommitTextCommand(String str, int newCursorPosition) {
        this(new TextSpan(str), newCursorPosition);
    }

    @Override
    public final void apply(EditingBuffer buffer) {
        int compStart = buffer.compositionStart;
        TextSpan annotatedText = this.annotatedText;
        // Stays -1 when the selection is not collapsed after replace, and coerceIn then clamps the
        // result, for example -1 + 1 - 1 = -1 becomes 0.
        int cursor = -1;
        if (compStart != -1) {
            buffer.replace(compStart, buffer.compositionEnd, annotatedText.text);
        } else {
            buffer.replace(buffer.selectionStart, buffer.selectionEnd, annotatedText.text);
        }
        int selectionStart = buffer.selectionStart;
        int selectionEnd = buffer.selectionEnd;
        // the cursor is only known when the selection is collapsed
        if (selectionStart == selectionEnd) {
            cursor = selectionEnd;
        }
        int newCursorPosition = this.newCursorPosition;
        // A positive position counts from the end of the inserted text, and zero or less counts
        // from its start; the result is clamped to the content length. Example: with the cursor at
        // 5 after inserting "abc", position 1 gives 5, position 0 gives 2 and position -1 gives 1.
        int newCursor = RangesKt.coerceIn(newCursorPosition > 0 ? cursor + newCursorPosition - 1 : cursor + newCursorPosition - annotatedText.text.length(), 0, buffer.content.length());
        buffer.setSelection(newCursor, newCursor);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommitTextCommand)) {
            return false;
        }
        String str = this.annotatedText.text;
        CommitTextCommand command = (CommitTextCommand) other;
        if (!Intrinsics.areEqual(str, command.annotatedText.text)) {
            return false;
        }
        return this.newCursorPosition == command.newCursorPosition;
    }

    @Override
    public final int hashCode() {
        return (this.annotatedText.text.hashCode() * 31) + this.newCursorPosition;
    }

    @Override
    public final String toString() {
        return Prefs.appendAndClose(new StringBuilder("CommitTextCommand(text='").append(this.annotatedText.text).append("', newCursorPosition="), this.newCursorPosition, ')');
    }
}
