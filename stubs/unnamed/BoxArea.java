package unnamed;

/** Stand-in for Compose's BoxScope (its BoxScopeInstance): a Box child's own alignment. */
public final class BoxArea {
    public static final BoxArea instance = new BoxArea();

    private BoxArea() {
    }

    /** Places this child in the box by the alignment instead of the box's own. */
    public Modifier align(Modifier modifier, BiasAlignment alignment) {
        return modifier.then(new AlignElement(alignment));
    }

    /** Stand-in for Compose's BoxChildDataElement. */
    static final class AlignElement extends ModifierNodeElement {
        final BiasAlignment alignment;

        AlignElement(BiasAlignment alignment) {
            this.alignment = alignment;
        }

        @Override
        public NodeBase create() {
            ChildAlignNode node = new ChildAlignNode();
            node.alignment = alignment;
            return node;
        }

        @Override
        public void update(NodeBase state) {
            ((ChildAlignNode) state).alignment = alignment;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof AlignElement && ((AlignElement) other).alignment.equals(alignment);
        }

        @Override
        public int hashCode() {
            return alignment.hashCode();
        }
    }

    /** Stand-in for Compose's BoxChildDataNode: the child's alignment as its parent data. */
    static final class ChildAlignNode extends NodeBase implements OperationCallback {
        BiasAlignment alignment;

        @Override
        public Object onResult(Density density, Object parentData) {
            return alignment;
        }
    }
}
