package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for androidx.compose.runtime's SnapshotStateKt state factories (mutableStateOf), with two app helpers kept under this name (below). */
public final class StateFactory {
    private StateFactory() {
    }

    public static SnapshotState mutableStateOf(Object value) {
        return new SnapshotState(value);
    }

    /** A remembered state that each pass sets to the latest value, for effects that outlive the pass. */
    public static MutableState rememberUpdatedState(Object value, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Defaults.pool) {
            remembered = mutableStateOf(value);
            composer.updateRememberedValue(remembered);
        }
        MutableState state = (MutableState) remembered;
        state.setValue(value);
        return state;
    }

    /**
     * derivedStateOf(policy, calculation): a state computed from the states that calculation reads.
     * It computes on each read, so a composition that reads it observes those states and recomposes
     * on their writes; the callers pass structural equality, which needs no cache here.
     */
    public static State derived(Function0 calculation, Object policy) {
        return calculation::invoke;
    }

    /** Compose's TwoWayConverter(convertToVector, convertFromVector): a value to its animation vector and back. */
    public static CallbackPair create(kotlin.jvm.functions.Function1 convertToVector, kotlin.jvm.functions.Function1 convertFromVector) {
        CallbackPair converter = new CallbackPair();
        converter.first = convertToVector;
        converter.second = convertFromVector;
        return converter;
    }

    // App helpers kept under the name MutationPolicy calls them by: an EarphonePref's stored image
    // paths (a file the user picked or the downloaded cloud image) as Uris for a content resolver;
    // the app's own pictures through its provider, so that a hooked host can read them.
    public static android.net.Uri customImageUri(EarphonePref pref, Side side) {
        return pathUri(pref.getImagePath(side));
    }

    public static android.net.Uri cachedImageUri(EarphonePref pref, Side side) {
        return pathUri(pref.getCloudImagePath(side));
    }

    private static android.net.Uri pathUri(String path) {
        if (path == null || path.isEmpty()) {
            return null;
        }
        // A stored content:// or file:// string is used as is; a bare path is the app's picture,
        // served by its provider, or else a local file.
        if (path.contains("://")) {
            return android.net.Uri.parse(path);
        }
        android.net.Uri served = moe.ralsarix.huaweipods.PodImageProvider.uriFor(new java.io.File(path));
        return served != null ? served : android.net.Uri.fromFile(new java.io.File(path));
    }
}
