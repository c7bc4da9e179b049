package unnamed;

/**
 * Stand-in for a node visited in a tree traversal (CallbackRouter kinds 8 and 9): whether it
 * matches a pointer event, or a Freezable value. The traversal stops at the first match.
 */
public interface ChangeVisitor {
    boolean matches(PointerEvent event);

    boolean matchesFreezable(Freezable value);
}
