package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the key handler's delete lambdas: kind 0 the next character, 1 the previous word,
 * 2 the next word, 3 back to the line start, 4 on to the line end. Each gives null when nothing lies there.
 */
public final class EditCommandLambda implements Function1 {
    public final int kind;

    public EditCommandLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        SelectionEditor editor = (SelectionEditor) arg;
        int caret = TextRange.end(editor.selection);
        int target;
        switch (kind) {
            case 0:
                target = editor.nextChar();
                break;
            case 1:
                target = editor.previousWordOffset() != null ? editor.previousWordOffset() : caret;
                break;
            case 2:
                target = editor.nextWordOffset() != null ? editor.nextWordOffset() : caret;
                break;
            case 3:
                editor.moveToLineStart();
                target = TextRange.end(editor.selection);
                editor.setSelection(caret, caret);
                break;
            default:
                editor.moveToLineEnd();
                target = TextRange.end(editor.selection);
                editor.setSelection(caret, caret);
                break;
        }
        if (target == caret) {
            return null;
        }
        return target < caret ? new DeleteSurroundingCommand(caret - target, 0) : new DeleteSurroundingCommand(0, target - caret);
    }
}
