package unnamed;

/** Stand-in for the node StateElement2 creates and updates in place: it keeps the element's value and checked flag. */
public final class ValueNode extends NodeBase {
    public IntWrapper value;
    public boolean checked;
}
