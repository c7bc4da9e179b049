package unnamed;

/** Stand-in for androidx.compose.ui.semantics.SemanticsPropertiesKt, here only the owner class that semantics property references name. */
public final class SemanticsHost {
    private SemanticsHost() {
    }

    /** The node's Role, by its number (Checkbox is 1). */
    public static void setRole(NodeConfig receiver, int role) {
        receiver.role = role;
    }

    public static void setToggleableState(NodeConfig receiver, ToggleStates state) {
        receiver.toggleableState = state;
    }

    public static void disabled(NodeConfig receiver) {
        receiver.disabled = true;
    }

    // The property references behind the file's delegated semantics properties. Callers load the
    // array and read no element (the delegates are reached by key), so it holds none.
    public static final PropertyLike[] delegates = new PropertyLike[0];
}
