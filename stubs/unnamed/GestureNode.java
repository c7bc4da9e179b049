package unnamed;

/** Stand-in for the Compose node kind that TypedSerializer unwraps (the tree names it only there): a node holding one value. */
public class GestureNode {
    public Object value;
}
