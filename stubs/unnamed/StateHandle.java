package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for androidx.lifecycle.SavedStateHandle: values kept by key; core.provider writes them
 * into the Bundle the saved-state registry keeps for the handle's key.
 */
public final class StateHandle {
    public final Core core = new Core();

    /** Stand-in for SavedStateHandleImpl: the values and the provider that saves them. */
    public static final class Core {
        public final Map<String, Object> values = new LinkedHashMap<>();
        public final StateProvider provider = this::save;

        private Bundle save() {
            Bundle bundle = new Bundle();
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                Object value = entry.getValue();
                if (value == null || value instanceof String) {
                    bundle.putString(entry.getKey(), (String) value);
                } else if (value instanceof Parcelable) {
                    bundle.putParcelable(entry.getKey(), (Parcelable) value);
                } else if (value instanceof Serializable) {
                    bundle.putSerializable(entry.getKey(), (Serializable) value);
                } else {
                    // A Bundle cannot hold it, so it would not come back after the process dies.
                    throw new IllegalArgumentException("Can't put value with type " + value.getClass() + " into saved state");
                }
            }
            return bundle;
        }
    }
}
