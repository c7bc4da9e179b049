package unnamed;

import android.content.res.Configuration;
import java.util.HashMap;

/** Stand-in for the owner of WindowCallbacks (R8 merged Compose's window-focus listener with its resource caches' memory callbacks): the window's focus, the vector image cache and the resource id cache. */
public final class AppOwner {
    public final FocusState focusState = new FocusState();
    public final ImageCache cache = new ImageCache();
    public final SessionHolder session = new SessionHolder();
    private Configuration configuration;

    /** ImageVectorCache.prune: a change in the configuration drops the images loaded for the old one. */
    public void onConfigurationChanged(Configuration newConfig) {
        if (configuration != null && configuration.diff(newConfig) != 0) {
            cache.entries.clear();
        }
        configuration = new Configuration(newConfig);
    }

    /** WindowInfo's focus: whether the window has input focus. */
    public static final class FocusState {
        public final MutableState focused = StateFactory.mutableStateOf(false);
    }

    /** ImageVectorCache: the vector images loaded from resources, by resource key. */
    public static final class ImageCache {
        public final HashMap<Object, Object> entries = new HashMap<>();
    }
}
