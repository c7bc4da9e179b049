package unnamed;

/**
 * Stand-in for emoji2's EmojiCompat singleton: reachable through get() once configured; nothing in
 * the build configures it.
 */
public final class EmojiSupport {
    private static volatile EmojiSupport instance;

    private EmojiSupport() {
    }

    public static EmojiSupport get() {
        EmojiSupport support = instance;
        if (support == null) {
            throw new IllegalStateException("EmojiCompat is not initialized.");
        }
        return support;
    }
}
