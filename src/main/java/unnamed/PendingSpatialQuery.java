package unnamed;

/**
 * A FreeClip 2 spatial write handed to the Smart Audio bridge: its nonce, the write and the mode
 * the bridge must confirm. accepted is set once the bridge took it on.
 */
public final class PendingSpatialQuery {
    public String nonce;
    public SpatialWriteRequest request;
    public SpatialMode mode;
    public boolean accepted;
}
