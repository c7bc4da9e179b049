package unnamed;

/** Stand-in for Compose's RowScope (its RowScopeInstance): the modifiers a Row's children may use. */
public final class RowArea {
    public static final RowArea instance = new RowArea();

    private RowArea() {
    }

    /** A share of the width left after the unweighted children, in proportion to the weight. */
    public Modifier weight(Modifier modifier, float weight, boolean fill) {
        return modifier.then(new WeightModifier(weight, fill));
    }

    /** This child's own vertical place in the row. */
    public Modifier align(Modifier modifier, VerticalBias alignment) {
        return modifier.then(new AlignElement(alignment));
    }

    /** Stand-in for Compose's VerticalAlignElement: makes the first commit's PropsFrame node. */
    static final class AlignElement extends StateHolder5 {
        final VerticalBias alignment;

        AlignElement(VerticalBias alignment) {
            this.alignment = alignment;
        }

        @Override
        public NodeBase getState() {
            PropsFrame node = new PropsFrame();
            node.renderState = alignment;
            return node;
        }

        @Override
        public void setState(NodeBase state) {
            ((PropsFrame) state).renderState = alignment;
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
}
