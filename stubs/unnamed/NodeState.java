package unnamed;

/** Stand-in for the value a Node's state holds (ActionHandler2 kind 7 stores it); no member is read yet. */
public interface NodeState {
}
