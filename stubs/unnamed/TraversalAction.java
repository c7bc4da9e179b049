package unnamed;

/** Stand-in for Compose's TraversableNode.Companion.TraverseDescendantsAction: what a tree walk does after a node. */
public enum TraversalAction {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}
