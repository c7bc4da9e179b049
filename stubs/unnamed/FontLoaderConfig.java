package unnamed;

/** Stand-in for emoji2's EmojiCompatInitializer loader: the context the default config is looked up from. */
public class FontLoaderConfig {
    public Object context;
}
