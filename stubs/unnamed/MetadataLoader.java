package unnamed;

/** Stand-in for emoji2's EmojiCompat.MetadataRepoLoader. */
public abstract class MetadataLoader {
    public abstract void load(LoadCallback callback);
}
