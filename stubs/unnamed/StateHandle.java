package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for androidx.lifecycle.SavedStateHandle: values kept by key; core.provider (BundleSaver)
 * writes them into the Bundle the saved-state registry keeps for the handle's key.
 */
public final class StateHandle {
    public final Core core = new Core();

    /** Stand-in for SavedStateHandleImpl: the values and the provider that saves them. */
    public static final class Core {
        public final Map<String, Object> values = new LinkedHashMap<>();
        public final StateProvider provider = saver();
        // Providers whose bundles are stored under their keys at save time.
        public final LinkedHashMap<String, StateProvider> providers = new LinkedHashMap<>();
        // States whose current values are stored under their keys at save time.
        public final LinkedHashMap<String, State> flows = new LinkedHashMap<>();

        // The handle's save is BundleSaver kind 2 (values, states and providers into one Bundle).
        private BundleSaver saver() {
            BundleSaver saver = new BundleSaver(2);
            saver.payload = this;
            return saver;
        }

        /** Keeps a value a Bundle can hold under its key; any other value could not come back after the process dies. */
        public void set(Object value, String key) {
            if (value != null && !(value instanceof String) && !(value instanceof Parcelable) && !(value instanceof Serializable)) {
                throw new IllegalArgumentException("Can't put value with type " + value.getClass() + " into saved state");
            }
            values.put(key, value);
        }
    }
}
