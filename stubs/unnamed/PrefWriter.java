package unnamed;

/** Stand-in for Compose's SemanticsPropertyReceiver as a clickable node's semantics write to it; NodeConfig is the one that implements it. */
public interface PrefWriter {
    void put(TagHolder key, boolean value);
}
