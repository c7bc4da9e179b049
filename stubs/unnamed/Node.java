package unnamed;

/**
 * Stand-in for a node that publishes its current NodeState through a snapshot state, so that
 * composables reading state recompose when ActionHandler2 kind 7 sets a new one; key is the one
 * ConnectionMatchCheck looks for in that state's info.
 */
public final class Node {
    public ConnectionKey key;
    public final MutableState state = StateFactory.mutableStateOf(null);
}
