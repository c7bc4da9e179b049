/*
 * Keeps a child's weight and fill flag in a node that the element creates or updates, and the node
 * copies both into the incoming LayoutParentData or into a new one.
 */
package unnamed;

/** Stand-in for Compose's LayoutWeightElement: a Row or Column child's weight and whether it fills its share. */
public final class WeightModifier extends ModifierNodeElement {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public NodeBase create() {
        WeightNode node = new WeightNode();
        node.weight = weight;
        node.fill = fill;
        return node;
    }

    @Override
    public void update(NodeBase state) {
        ((WeightNode) state).weight = weight;
        ((WeightNode) state).fill = fill;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WeightModifier && ((WeightModifier) other).weight == weight
                && ((WeightModifier) other).fill == fill;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(weight) * 31 + Boolean.hashCode(fill);
    }

    /** Stand-in for Compose's LayoutWeightNode: writes the weight into the child's parent data. */
    static final class WeightNode extends NodeBase implements OperationCallback {
        float weight;
        boolean fill;

        @Override
        public Object onResult(Density density, Object parentData) {
            LayoutParentData data = parentData instanceof LayoutParentData ? (LayoutParentData) parentData : new LayoutParentData();
            data.weight = weight;
            data.fill = fill;
            return data;
        }
    }
}
