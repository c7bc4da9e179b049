package unnamed;

/**
 * Stand-in for emoji2's EmojiCompat singleton: once configured with a metadata loader it is
 * reachable through get(), and load() starts loading the emoji metadata.
 */
public final class EmojiSupport {
    private static volatile EmojiSupport instance;

    public final MetadataLoader loader;
    public final LoadCallback callback;

    public EmojiSupport(MetadataLoader loader, LoadCallback callback) {
        this.loader = loader;
        this.callback = callback;
    }

    /** Makes support the process-wide instance (EmojiCompat.init); the first one stays. */
    public static EmojiSupport init(EmojiSupport support) {
        if (instance == null) {
            synchronized (EmojiSupport.class) {
                if (instance == null) {
                    instance = support;
                }
            }
        }
        return instance;
    }

    public static boolean isConfigured() {
        return instance != null;
    }

    public static EmojiSupport get() {
        EmojiSupport support = instance;
        if (support == null) {
            throw new IllegalStateException("EmojiCompat is not initialized.");
        }
        return support;
    }

    public void load() {
        loader.load(callback);
    }
}
