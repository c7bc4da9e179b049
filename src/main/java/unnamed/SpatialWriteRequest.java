package unnamed;

/** A FreeClip 2 spatial mode write for one connection: its session (generation), address and mode. */
public final class SpatialWriteRequest {
    public long generation;
    public String address;
    public SpatialMode mode;

    @Override
    public String toString() {
        return "SpatialWriteRequest(generation=" + generation + ", address=" + address + ", mode=" + mode + ")";
    }
}
