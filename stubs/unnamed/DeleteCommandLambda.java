package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for the key handler's delete-previous-character lambda (kind 29): the command removing the character before the caret. */
public final class DeleteCommandLambda implements Function1 {
    public final int kind;

    public DeleteCommandLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        SelectionEditor editor = (SelectionEditor) arg;
        int caret = TextRange.end(editor.selection);
        int previous = editor.previousChar();
        return previous == caret ? null : new DeleteSurroundingCommand(caret - previous, 0);
    }
}
