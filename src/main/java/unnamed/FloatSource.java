package unnamed;

/**
 * Element that supplies a float value; its key is fixed.
 */
public interface FloatSource extends CoroutineContextElement {
    /**
     * Implementations share this one key unless they override it.
     */
    @Override
    default CoroutineContextKey getKey() {
        return MutationPolicy.FLOAT_SOURCE_KEY;
    }

    float readFloat();
}
