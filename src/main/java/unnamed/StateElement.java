package unnamed;

/**
 * Equality and hash cover mode and enabled. create builds a new node, while update copies both
 * fields into an existing node so that node can be reused.
 */
final class StateElement extends ModifierNodeElement {
    public Sizing mode;
    public boolean enabled;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof StateElement)) {
                obj = null;
            }
            if (obj == null || this.mode != ((StateElement) obj).mode || this.enabled != ((StateElement) obj).enabled) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final NodeBase create() {
        Sizing sizing = this.mode;
        boolean z = this.enabled;
        kx0 sizingNode = new kx0(0);
        sizingNode.mode = sizing;
        sizingNode.enforceIntrinsic = z;
        return sizingNode;
    }

    @Override
    public final void update(NodeBase nodeBase) {
        final kx0 sizingNode = (kx0) nodeBase;
        sizingNode.mode = this.mode;
        sizingNode.enforceIntrinsic = this.enabled;
    }

    @Override
    public final int hashCode() {
        // mode must not be null here, or hashCode throws.
        return Boolean.hashCode(this.enabled) + (this.mode.hashCode() * 31);
    }

    public StateElement() {}
}
