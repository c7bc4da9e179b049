/*
 * Produces an outline for a given size, layout direction and density in one of two ways, chosen by
 * the fixed type. Type 0 treats target as a CacheEntry and returns the source shape's result,
 * recomputing only when an input changes. Any other type wraps target as a PathHandle in a new
 * PathPlaceable on every call. Set target before compute is first called.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CachingResolver implements Shape {
    public Object target;
    public final int type;

    public CachingResolver(int type) {
        this.type = type;
    }

    @Override
    public final cy0 compute(long size, LayoutDirection layoutDirection, Density density) {
        switch (this.type) {
            case 0: {
                CacheEntry cacheEntry = (CacheEntry) this.target;
                Shape source = (Shape) ((SourceHolder) cacheEntry.c).e;
                // A new source shape clears the cached result, so the checks below force a
                // recompute. The test is equality, not identity, so an equal but distinct shape
                // keeps the cache.
                if (!Intrinsics.areEqual((Shape) cacheEntry.d, source)) {
                    cacheEntry.d = source;
                    cacheEntry.e = null;
                }
                // The cache is reused only if a result exists and size, direction and density all
                // match. For example, the same size at density 2.0 against a cached 3.0
                // recomputes.
                boolean stale = true;
                if (cacheEntry.e != null && PackedSize.isEqual(cacheEntry.b, size) && cacheEntry.a == layoutDirection) {
                    Float cachedDensity = (Float) cacheEntry.f;
                    float currentDensity = density.b();
                    if (cachedDensity != null && cachedDensity.floatValue() == currentDensity) {
                        stale = false;
                    }
                }
                if (stale) {
                    cacheEntry.b = size;
                    cacheEntry.a = layoutDirection;
                    cacheEntry.f = Float.valueOf(density.b());
                    cacheEntry.e = source.compute(size, layoutDirection, density);
                }
                return cacheEntry.e;
            }
            default:
                return new PathPlaceable((PathHandle) this.target);
        }
    }
}
