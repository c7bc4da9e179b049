/*
 * Resolves a Typeface for a font request through a shared LRU cache. requestFont maps the weight
 * through matcher, builds a key and calls loadFont. loadFont returns a ready cached entry when one
 * exists, and otherwise drops an unready entry, creates the typeface and stores it unless another
 * entry has appeared in the meantime. A null or default family maps to the platform default
 * typeface, and a generic family maps to monospace. Any other family throws IllegalStateException.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceLoader implements FontRequester {
   public FontCache.ResolveInterceptor matcher;
   public SystemBarsController cache;
   public FontHost host;

   public final StateHolder3 loadFont(FontRequestKey key) {
      SystemBarsController cache = this.cache;
      // Lookups and stores lock on cache.controller, while the typeface itself is created outside
      // that lock so other requests are not blocked.
      synchronized((TransportInfo)cache.controller) {
         StateHolder3 cached = (StateHolder3)((LruCache)cache.window).get(key);
         if (cached != null) {
            if (cached.valueSet) {
               return cached;
            }

            // A cached result that is not ready yet is dropped so it gets loaded again.
            LruCache entries = (LruCache)cache.window;
            Object removed;
            synchronized(entries.lock) {
               // The LruCache's own lock guards its map and size, and size is decremented only
               // when an entry was actually removed.
               removed = entries.map.entries.remove(key);
               if (removed != null) {
                  --entries.size;
               }
            }
         }
      }

      StateHolder3 result;
      try {
         FontFamily family = key.family;
         TransportInfo platform = (TransportInfo)this.host.platform;
         int style = key.style;
         FontWeights weight = key.weight;
         result = null;
         if (family == null || family instanceof DefaultFontFamily) {
            Typeface typeface = TransportInfo.createTypeface(null, weight, style);
            result = new StateHolder3();
            result.value = typeface;
            result.valueSet = true;
         } else if (family instanceof GenericFontFamily) {
            Typeface typeface = TransportInfo.createTypeface("monospace", weight, style);
            result = new StateHolder3();
            result.value = typeface;
            result.valueSet = true;
         }

         if (result == null) {
            // This throw is caught just below and rethrown wrapped, so callers always see an
            // IllegalStateException carrying the original cause.
            throw new IllegalStateException("Could not load font");
         }
      } catch (Exception e) {
         throw new IllegalStateException("Could not load font", e);
      }

      synchronized((TransportInfo)cache.controller) {
         // An entry stored by a concurrent request while the lock was released is kept. This call
         // still returns its own result, so two equal typefaces can exist at once.
         if (((LruCache)cache.window).get(key) == null && result.valueSet) {
            ((LruCache)cache.window).put(key, result);
         }
      }

      return result;
   }

   public final StateHolder3 requestFont(FontFamily family, FontWeights weight, int style, int synthesis) {
      FontCache.ResolveInterceptor matcher = this.matcher;
      FontWeights matched = matcher.match(weight);
      return this.loadFont(new FontRequestKey(family, matched, style, synthesis, null));
   }
}
