package unnamed;

/** Stand-in for Compose's text-field UndoManager: undo and redo stacks of values, with the characters they hold. */
public final class UndoManager {
    public static final int MAX_STORED_CHARS = 100000;
    public StackNode undoStack;
    public StackNode redoStack;
    public int storedChars;

    /** Pushes a value that differs from the top; a new edit clears what could be redone. */
    public void record(TextFieldValue value) {
        if (undoStack != null && value.equals(undoStack.value)) {
            return;
        }
        undoStack = new StackNode(2, undoStack, value);
        redoStack = null;
        storedChars += value.span.text.length();
        while (storedChars > MAX_STORED_CHARS && undoStack.next != null) {
            dropBottom();
        }
    }

    private void dropBottom() {
        StackNode node = undoStack;
        java.util.ArrayList<Object> values = new java.util.ArrayList<>();
        for (; node != null; node = (StackNode) node.next) {
            values.add(node.value);
        }
        storedChars -= ((TextFieldValue) values.remove(values.size() - 1)).span.text.length();
        StackNode rebuilt = null;
        for (int i = values.size() - 1; i >= 0; i--) {
            rebuilt = new StackNode(2, rebuilt, values.get(i));
        }
        undoStack = rebuilt;
    }
}
