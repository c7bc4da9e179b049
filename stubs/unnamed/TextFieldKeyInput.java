package unnamed;

import java.util.List;

/** Stand-in for Compose's TextFieldKeyInput: what a key command edits (value, undo, clipboard) and how edits are applied. */
public final class TextFieldKeyInput {
    public final TextFieldState state;
    public final TextSelectionManager selectionManager;
    public final EditProcessor processor;
    public final UndoManager undoManager = new UndoManager();
    public final ValueCallback onValueChange;
    public boolean singleLine;
    public int imeAction = ImeActions.DEFAULT;

    public TextFieldKeyInput(TextFieldState state, TextSelectionManager selectionManager, ValueCallback onValueChange) {
        this.state = state;
        this.selectionManager = selectionManager;
        this.processor = new EditProcessor(state.currentValue());
        this.onValueChange = onValueChange;
    }

    public void applyCommands(List commands) {
        // Compose applies commands through the field state's own processor; this stub resets a
        // separate one to the state's value first.
        processor.reset(state.currentValue());
        TextFieldValue value = processor.apply(commands);
        undoManager.record(value);
        onValueChange.invokeSuspend(value);
    }
}
