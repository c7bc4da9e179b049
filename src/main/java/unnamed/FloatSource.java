package unnamed;

/**
 * Element that supplies a float value; its key is fixed.
 */
public interface FloatSource extends KeyedElement {
    /**
     * Implementations share this one key unless they override it.
     */
    @Override
    default SnapshotPolicy getKey() {
        return MutationPolicy.FLOAT_SOURCE_KEY;
    }

    float readFloat();
}
