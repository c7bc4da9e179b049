package unnamed;

/**
 * Stand-in for Compose's outline cache slot: the last outline (e) with the keys it was built for
 * (direction a, size b, shape d, density f) and the holder (c) of the current shape.
 */
public final class CacheEntry {
    public LayoutDirection a;
    public long b;
    public SourceHolder c;
    public Shape d;
    public cy0 e;
    public Float f;
}
