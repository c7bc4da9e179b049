package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.FontsContract;

/** Stand-in for emoji2's FontRequestEmojiCompatConfig: the emoji font's provider request and how its fonts are fetched. */
public final class EmojiFontConfig {
    /** The default way to fetch: the platform's font provider contract. */
    public static final FontFetcher d = new FontFetcher();

    public final Context context;
    public final EmojiFontRequest request;
    public final FontFetcher fetcher;
    public final Object lock;

    public EmojiFontConfig(Builder builder) {
        this.context = builder.context;
        this.request = builder.request;
        this.fetcher = builder.fetcher;
        this.lock = builder.lock;
    }

    public FontsContract.FontFamilyResult fetchFonts() throws PackageManager.NameNotFoundException {
        synchronized (lock) {
            return fetcher.fetch(context, request);
        }
    }

    public static final class Builder {
        public Context context;
        public EmojiFontRequest request;
        public FontFetcher fetcher;
        public Object lock;
    }

    public static class FontFetcher {
        public FontsContract.FontFamilyResult fetch(Context context, EmojiFontRequest request)
                throws PackageManager.NameNotFoundException {
            return FontsContract.fetchFonts(context, null, request.toPlatform());
        }
    }
}
