/*
 * Changes a text field's value by collapsing, copying or replacing its selection through the
 * platform clipboard.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;

/** Stand-in for Compose's TextFieldSelectionManager: selection from a tap, and copy, paste and cut through the clipboard. */
public final class TextSelectionManager {
    public Object state;
    public ClipboardManager clipboard;

    public TextSelectionManager(TextFieldState state, ClipboardManager clipboard) {
        this.state = state;
        this.clipboard = clipboard;
    }

    private TextFieldState field() {
        return (TextFieldState) state;
    }

    public void updateSelection(TextFieldValue value, long position, boolean isStartOfSelection, SelectionAdjustment adjustment) {
        int offset = field().layoutState.layoutResult().result.offsetForPosition(position);
        field().update(TextFieldValue.copyOf(value, value.span, adjustment.adjust(value.span, offset), 1));
    }

    public void copy(boolean cancelSelection) {
        TextFieldValue value = field().currentValue();
        long selection = value.selection;
        if (TextRange.isCollapsed(selection)) {
            return;
        }
        clipboard.setPrimaryClip(ClipData.newPlainText(null, value.span.text.substring(TextRange.min(selection), TextRange.max(selection))));
        if (cancelSelection) {
            int end = TextRange.max(selection);
            field().update(TextFieldValue.copyOf(value, value.span, TextRange.pack(end, end), 1));
        }
    }

    public void paste() {
        ClipData clip = clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return;
        }
        replaceSelection(String.valueOf(clip.getItemAt(0).getText()));
    }

    public void cut() {
        copy(false);
        replaceSelection("");
    }

    /**
     * Unlike Compose, which keeps the text's annotations around the insert, this builds a plain
     * TextSpan without them.
     */
    private void replaceSelection(String insert) {
        TextFieldValue value = field().currentValue();
        long selection = value.selection;
        String text = value.span.text;
        int start = TextRange.min(selection);
        String updated = text.substring(0, start) + insert + text.substring(TextRange.max(selection));
        int caret = start + insert.length();
        field().update(new TextFieldValue(new TextSpan(updated), TextRange.pack(caret, caret)));
    }
}
