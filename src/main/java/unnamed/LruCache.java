/*
 * Count-bounded map that evicts the least recently accessed entries once more than maxSize are
 * stored. Every read and write goes through lock. The backing LinkedHashMap keeps access order, so
 * get moves an entry to the end and the first entry is the eldest. put stores the entry and
 * adjusts the count, then evicts from the front until the count is within maxSize. Each entry
 * counts as one unit of size, and the hits and misses recorded by get appear in toString.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.CollectionsKt;

public final class LruCache {
    public final int maxSize;

    public final MapHolder map;

    public int hitCount;
    public int missCount;

    public final Object lock;
    public int size;

    public LruCache(int maxSize) {

        this.maxSize = maxSize;
        // A zero or negative maxSize is rejected before any state is built.
        if (maxSize <= 0) {
            EasingCurve.throwIllegalArgument("maxSize <= 0");
            throw null;
        }

        MapHolder holder = new MapHolder();
        holder.entries = new LinkedHashMap<>(0, 0.75f, true);
        VarHandle.storeStoreFence();

        map = holder;
        lock = new Object();
    }

    public final Object get(Object key) {
        Object value;
        synchronized (this.lock) {
            value = this.map.entries.get(key);
            if (value == null) {
                this.missCount++;
                return null;
            }
            this.hitCount++;
        }
        return value;
    }

    public final Object put(Object key, Object value) {
        Object previous;
        synchronized (this.lock) {
            // size is incremented first and decremented again if put replaced an existing value,
            // so a replacement leaves the count unchanged.
            this.size++;
            previous = this.map.entries.put(key, value);
            if (previous != null) {
                this.size--;
            }
        }
        int limit = this.maxSize;
        // Eviction takes the lock again on each round. For example, with maxSize 2, putting a
        // third key removes the first entry in access order and stops once size is back to 2.
        while (true) {
            synchronized (this.lock) {
                // A negative size, or a nonzero size with an empty map, means the count has
                // drifted from the map; this is reported as an exception instead of looping
                // forever.
                if (this.size < 0 || (this.map.entries.isEmpty() && this.size != 0)) {
                    throw new IllegalStateException("LruCache.sizeOf() is reporting inconsistent results!");
                }
                if (this.size <= limit || this.map.entries.isEmpty()) {
                    break;
                }
                Map.Entry entry = (Map.Entry) CollectionsKt.firstOrNull((Iterable) this.map.entries.entrySet());
                if (entry == null) {
                    break;
                }
                Object eldestKey = entry.getKey();
                entry.getValue();
                this.map.entries.remove(eldestKey);
                this.size--;
            }
        }
        return previous;
    }

    @Override
    public final String toString() {
        synchronized (this.lock) {
            int hits = this.hitCount;
            int lookups = this.missCount + hits;
            // Integer percentage, truncated: 2 hits and 1 miss give 200 / 3 = 66. With no lookups
            // at all the rate is 0, which avoids dividing by zero.
            int hitPercent = lookups != 0 ? (hits * 100) / lookups : 0;
            return "LruCache[maxSize=" + this.maxSize + ",hits=" + this.hitCount + ",misses=" + this.missCount + ",hitRate=" + hitPercent + "%]";
        }
    }

}
