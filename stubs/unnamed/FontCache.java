package unnamed;

import android.content.Context;
import android.os.Build;

/**
 * Stands in for Compose ui-text's FontFamily.Resolver as createFontFamilyResolver(context) builds
 * it: the platform resolve interceptor, the typeface request cache and the font-list adapter with
 * its cache of fonts loaded in the background. No font is loaded here; text measures without them.
 */
public final class FontCache {
    /** The cache that every resolver shares (GlobalTypefaceRequestCache). */
    public static final RequestCache GLOBAL_REQUEST_CACHE = new RequestCache();

    public ResolveInterceptor interceptor;
    public RequestCache requestCache;
    public ListAdapter listAdapter;

    /** The user's font weight adjustment (Settings > bold text), which API 31 added; 0 before. */
    public static int fontWeightAdjustment(Context context) {
        if (Build.VERSION.SDK_INT < 31) {
            return 0;
        }
        return context.getResources().getConfiguration().fontWeightAdjustment;
    }

    /** AndroidFontResolveInterceptor: the weight adjustment it adds to every requested weight. */
    public static final class ResolveInterceptor {
        public int fontWeightAdjustment;

        /** The weight plus the user's adjustment, kept within FontWeight's 1..1000. */
        public FontWeights match(FontWeights weight) {
            if (fontWeightAdjustment == 0 || fontWeightAdjustment == Integer.MAX_VALUE) {
                return weight;
            }
            return new FontWeights(Math.max(1, Math.min(1000, weight.weight + fontWeightAdjustment)));
        }
    }

    /** TypefaceRequestCache: resolved typefaces by request. */
    public static final class RequestCache {
    }

    /** FontListFontFamilyTypefaceAdapter and the cache of fonts it loads in the background. */
    public static final class ListAdapter {
        public final int kind;
        public AsyncCache asyncCache;

        public ListAdapter(int kind) {
            this.kind = kind;
        }
    }

    /** AsyncTypefaceCache: fonts loaded in the background, by font. */
    public static final class AsyncCache {
        public final int kind;

        public AsyncCache(int kind) {
            this.kind = kind;
        }
    }
}
