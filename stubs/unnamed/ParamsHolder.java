package unnamed;

/** Stand-in for the holder of the current parameters (a ParamsEntry) that a two-argument callback is invoked with. */
public final class ParamsHolder {
    public Object params;
}
