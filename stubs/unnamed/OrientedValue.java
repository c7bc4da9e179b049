package unnamed;

/** Stand-in for a value along an OrientationSpec's axis, starting at offset. */
public final class OrientedValue {
    public final OrientationSpec spec;
    public float offset;

    public OrientedValue(OrientationSpec spec, float offset) {
        this.spec = spec;
        this.offset = offset;
    }
}
