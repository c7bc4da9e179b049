package unnamed;

import android.text.Layout;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose's TextPreparedSelection: a caret or selection being moved by key commands
 * over the value's text, with the layout (when there is one) for line, page and direction moves.
 */
public final class SelectionEditor {
    public final TextFieldValue originalValue;
    public final TextSpan text;
    public long selection;
    public final SelectionCache state;
    public final TextLayout layout;
    public final LayoutResultProxy layoutProxy;

    public SelectionEditor(TextFieldValue value, LayoutResultProxy layoutProxy, SelectionCache state) {
        this.originalValue = value;
        this.text = value.span;
        this.selection = value.selection;
        this.state = state;
        this.layoutProxy = layoutProxy;
        this.layout = layoutProxy != null ? layoutProxy.result : null;
    }

    public void setSelection(int start, int end) {
        selection = TextRange.pack(start, end);
    }

    /** Keeps the original selection's start and moves only its end to where the caret went. */
    public void extendSelection() {
        selection = TextRange.pack(TextRange.start(originalValue.selection), TextRange.end(selection));
    }

    private int caret() {
        return TextRange.end(selection);
    }

    public boolean isLtr() {
        if (layout == null) {
            return true;
        }
        Layout platform = layout.paragraphs.layout;
        return platform.getParagraphDirection(platform.getLineForOffset(caret())) == Layout.DIR_LEFT_TO_RIGHT;
    }

    public void moveLeft() {
        state.cachedX = null;
        if (text.text.length() > 0) {
            int offset = isLtr() ? previousChar() : nextChar();
            setSelection(offset, offset);
        }
    }

    public void moveRight() {
        state.cachedX = null;
        if (text.text.length() > 0) {
            int offset = isLtr() ? nextChar() : previousChar();
            setSelection(offset, offset);
        }
    }

    public int previousChar() {
        int caret = caret();
        return caret == 0 ? 0 : text.text.offsetByCodePoints(caret, -1);
    }

    public int nextChar() {
        int caret = caret();
        return caret >= text.text.length() ? caret : text.text.offsetByCodePoints(caret, 1);
    }

    public Integer previousWordOffset() {
        int offset = new WordBoundaries(text.text, Locale.getDefault()).preceding(caret());
        return offset < 0 ? null : offset;
    }

    public Integer nextWordOffset() {
        int offset = new WordBoundaries(text.text, Locale.getDefault()).following(caret());
        return offset < 0 ? null : offset;
    }

    public void moveToParagraphStart() {
        state.cachedX = null;
        if (text.text.length() > 0) {
            // From just after a line break this goes on to the start of the paragraph before.
            int from = caret() - 1;
            int start = from <= 0 ? 0 : text.text.lastIndexOf('\n', from - 1) + 1;
            setSelection(start, start);
        }
    }

    public void moveToParagraphEnd() {
        state.cachedX = null;
        if (text.text.length() > 0) {
            int end = text.text.indexOf('\n', Math.min(caret() + 1, text.text.length()));
            end = end < 0 ? text.text.length() : end;
            setSelection(end, end);
        }
    }

    public void moveToLineStart() {
        state.cachedX = null;
        if (text.text.length() > 0) {
            int offset = layout != null ? layout.paragraphs.layout.getLineStart(layout.lineForOffset(caret())) : 0;
            setSelection(offset, offset);
        }
    }

    public void moveToLineEnd() {
        state.cachedX = null;
        if (text.text.length() > 0) {
            int offset = layout != null ? layout.paragraphs.layout.getLineVisibleEnd(layout.lineForOffset(caret())) : text.text.length();
            setSelection(offset, offset);
        }
    }

    /** The offset lines below (negative: above) the caret, at the x the first of a run of such moves started from. */
    public int lineOffset(TextLayout layout, int lines) {
        Layout platform = layout.paragraphs.layout;
        int line = platform.getLineForOffset(caret());
        if (state.cachedX == null) {
            state.cachedX = platform.getPrimaryHorizontal(caret());
        }
        int target = line + lines;
        if (target < 0) {
            return 0;
        }
        if (target >= platform.getLineCount()) {
            return text.text.length();
        }
        return platform.getOffsetForHorizontal(target, state.cachedX);
    }

    /** The offset one visible page below (pages > 0) or above the caret. */
    public int pageOffset(LayoutResultProxy proxy, int pages) {
        TextLayout result = proxy.result;
        Layout platform = result.paragraphs.layout;
        int line = platform.getLineForOffset(caret());
        int pageHeight = (int) result.size;
        int y = platform.getLineTop(line) + pages * pageHeight;
        int target = platform.getLineForVertical(Math.max(y, 0));
        return platform.getOffsetForHorizontal(target, platform.getPrimaryHorizontal(caret()));
    }

    /** A selection is deleted as it is; otherwise the command the lambda makes, or null when it makes none. */
    public List commandsFor(Function1 command) {
        if (!TextRange.isCollapsed(selection)) {
            return Collections.singletonList(new CommitTextCommand("", 0));
        }
        Object made = command.invoke(this);
        return made == null ? null : Collections.singletonList(made);
    }
}
