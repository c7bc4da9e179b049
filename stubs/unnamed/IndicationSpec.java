package unnamed;

/** Stand-in for Compose foundation's Indication (the pressed look, a ripple by default), an IndicationNodeFactory as R8 merged the two; nothing is drawn here. */
public final class IndicationSpec implements Info {
    public static final IndicationSpec DEFAULT = new IndicationSpec();

    /** The node that would draw the pressed look; it draws nothing here. */
    @Override
    public NodeBase create(ConnectionDelegate interactionSource) {
        return new NodeBase() {
        };
    }
}
