package unnamed;

/** Stand-in for the Modifier.Node that DefaultNodeElement makes; no caller reads more of it than a plain node. */
public final class DefaultNode extends NodeBase {
}
