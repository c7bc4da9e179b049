package unnamed;

/**
 * Stateless element used through INSTANCE; equality is identity and the hash is a fixed constant.
 */
final class DefaultNodeElement extends ModifierNodeElement {
    public static final DefaultNodeElement INSTANCE = new DefaultNodeElement();

    public DefaultNodeElement() {
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    /**
     * Every call creates a fresh node, and update has no fields to copy into it.
     */
    @Override
    public final NodeBase create() {
        return new DefaultNode();
    }

    @Override
    public final void update(NodeBase nodeBase) {
    }

    @Override
    public final int hashCode() {
        return -659549572;
    }
}
