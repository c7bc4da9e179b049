package unnamed;

/** Stand-in for androidx.compose.ui.semantics.SemanticsConfiguration. */
// What a semantics block set on its receiver.
public final class NodeConfig implements PrefWriter {
    // Whether descendants' semantics merge into this node's.
    public boolean enabled;
    // Properties the setup screen's semantics blocks set: contentDescription, heading() and role.
    public String contentDescription;
    public boolean heading;
    public Integer role;
    // Properties set under their keys (collection info, selection), read with g (get) and c (contains).
    public final java.util.Map<TagHolder, Object> d = new java.util.HashMap<>();
    // A toggleable's state and whether it is disabled (SemanticsHost.setToggleableState, disabled).
    public ToggleStates toggleableState;
    public boolean disabled;

    /** A boolean property under its key (Selected, as a selectable node writes it). */
    @Override
    public void put(TagHolder key, boolean value) {
        d.put(key, value);
    }
}
