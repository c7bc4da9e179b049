package unnamed;

/** Stand-in for emoji2's EmojiCompat.MetadataRepoLoaderCallback: told when the emoji font failed to load. */
public interface InitCallback {
    void onFailed(Throwable throwable);
}
