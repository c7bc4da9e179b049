package unnamed;

/** The navigation back stack (SnapshotStateList) as the pages' back buttons name its type; Stack is the one class for it. */
public interface StackHolder {
}
