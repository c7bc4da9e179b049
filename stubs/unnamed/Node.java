package unnamed;

/**
 * Stand-in for a node that publishes its current NodeState through a snapshot state, so that
 * composables reading state recompose when ActionHandler2 kind 7 sets a new one.
 */
public final class Node {
    public final MutableState state = StateFactory.mutableStateOf(null);
}
