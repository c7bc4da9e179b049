package unnamed;

/** Stand-in for the undo manager's linked stack: a value over the rest of the stack (next, null at the bottom). */
public final class StackNode {
    public final int flags;
    public final Object next;
    public final Object value;

    public StackNode(int flags, Object next, Object value) {
        this.flags = flags;
        this.next = next;
        this.value = value;
    }
}
