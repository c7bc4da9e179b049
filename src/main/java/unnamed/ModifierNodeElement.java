package unnamed;

/**
 * A modifier element: create makes its node, and update writes the element's values into a node
 * made before.
 */
public abstract class ModifierNodeElement implements Holder {

    public abstract NodeBase create();

    public abstract void update(NodeBase node);
}
