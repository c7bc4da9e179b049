package unnamed;

/** Stand-in for androidx.compose.ui.ZIndexModifierKt: Modifier.zIndex. */
public final class AlignmentHelper {
    private AlignmentHelper() {
    }

    public static Modifier zIndex(Modifier modifier, float zIndex) {
        return modifier.then(new ZIndexElement(zIndex));
    }

    /** Stand-in for androidx.compose.ui.ZIndexElement. */
    static final class ZIndexElement extends ModifierNodeElement {
        final float zIndex;

        ZIndexElement(float zIndex) {
            this.zIndex = zIndex;
        }

        @Override
        public NodeBase create() {
            ZIndexNode node = new ZIndexNode();
            node.zIndex = zIndex;
            return node;
        }

        @Override
        public void update(NodeBase state) {
            ((ZIndexNode) state).zIndex = zIndex;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ZIndexElement && Float.compare(((ZIndexElement) other).zIndex, zIndex) == 0;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(zIndex);
        }
    }
}
