package unnamed;

import android.content.pm.ProviderInfo;

import java.util.concurrent.Executor;

/** Stand-in for emoji2's FontRequestEmojiCompatConfig loader: loads the emoji font from a provider on its executor. */
public class FontMetadataLoader extends MetadataLoader {
    public final Object lock = new Object();
    public Executor executor;
    public final ProviderInfo provider;

    public FontMetadataLoader(ProviderInfo provider) {
        this.provider = provider;
    }

    @Override
    public void load(LoadCallback callback) {
        Executor target;
        synchronized (lock) {
            target = executor;
        }
        // No font fetcher is built here, so the provider's font cannot be read; report that.
        target.execute(() -> callback.onFailed(
                new IllegalStateException("Cannot load emoji font from " + provider.authority)));
    }
}
