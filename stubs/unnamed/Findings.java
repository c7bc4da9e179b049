package unnamed;

/** Stand-in for Compose's TraversableNode: a modifier node a tree walk can find by its key. */
public interface Findings {
    Object getTraverseKey();
}
