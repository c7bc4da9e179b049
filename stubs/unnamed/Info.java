package unnamed;

/** Stand-in for Compose's IndicationNodeFactory as a clickable node keeps it; no indication is drawn here. */
public interface Info {
    /** Makes the node that shows presses coming from the given interaction source. */
    NodeBase create(ConnectionDelegate interactionSource);
}
