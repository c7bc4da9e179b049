package unnamed;

/** Stand-in for emoji2's FontRequestEmojiCompatConfig: holds the loader of the emoji font. */
public class FontConfig {
    public final MetadataLoader loader;

    public FontConfig(MetadataLoader loader) {
        this.loader = loader;
    }
}
