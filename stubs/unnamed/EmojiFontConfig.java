package unnamed;

import android.content.Context;

/** Stand-in for emoji2's FontRequestEmojiCompatConfig: the emoji font's provider request and its font fetcher, as a config is built; nothing fetches yet. */
public final class EmojiFontConfig {
    /** The default fetcher. */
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

    public static final class Builder {
        public Context context;
        public EmojiFontRequest request;
        public FontFetcher fetcher;
        public Object lock;
    }

    public static class FontFetcher {
    }
}
