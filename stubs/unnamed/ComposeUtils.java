package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import java.io.Serializable;
import java.util.List;
import kotlin.Pair;

/** Stand-in for androidx.core.os.BundleKt (bundleOf), and for Compose's stack trace of the group a slot writer is in (itemsFor). */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    // Each pair becomes one entry, stored under the Bundle type its value has.
    public static Bundle bundleOf(Pair<String, ?>... pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (Pair<String, ?> pair : pairs) {
            String key = pair.getFirst();
            Object value = pair.getSecond();
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof Bundle) {
                bundle.putBundle(key, (Bundle) value);
            } else if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
            } else {
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + '"');
            }
        }
        return bundle;
    }

    /** The frames from group up to the root of writer's table, the innermost first; offset and parent are what the trace is built from, the frames keep neither. */
    public static List itemsFor(md2 writer, Integer offset, int group, int parent) {
        return yf.m(writer, null, group, null);
    }
}
