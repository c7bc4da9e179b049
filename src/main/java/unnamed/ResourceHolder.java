/*
 * Immutable triple of a payload and two flags, isCached and isFresh, set once in the constructor.
 */
package unnamed;

public final class ResourceHolder {

    public final Payload value;
    public final boolean isCached;
    public final boolean isFresh;

    public ResourceHolder(Payload value, boolean isCached, boolean isFresh) {
        this.value = value;
        this.isCached = isCached;
        this.isFresh = isFresh;
    }

}
