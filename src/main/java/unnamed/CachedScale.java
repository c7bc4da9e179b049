/*
 * Memoizes spring results per integer input. getCachedValue looks the value up in cache and, on a
 * miss, computes it once from scaleA and a fixed 200.0, then stores it; cache must be set before
 * the first call.
 */
package unnamed;

import java.util.HashMap;

public final class CachedScale {
    public HashMap cache;
    public double scaleA;
    public double scaleB;

    public final double getCachedValue(int value) {
        HashMap cache = this.cache;
        Integer key = value;
        Object cached = cache.get(key);
        if (cached == null) {
            cached = PodUtils.computeSpring(this.scaleA, 200.0, value).result;
            cache.put(key, cached);
        }

        return ((Number) cached).doubleValue();
    }
}
