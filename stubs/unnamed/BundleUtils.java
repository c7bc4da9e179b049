package unnamed;

import android.os.Bundle;

/** Stand-in for androidx.savedstate's SavedStateReader helpers on Bundle. */
public final class BundleUtils {
    private BundleUtils() {
    }

    // A missing or null entry is an error, as callers check containsKey first.
    public static Bundle getBundle(String key, Bundle source) {
        Bundle value = source.getBundle(key);
        if (value == null) {
            throw new IllegalArgumentException("No valid saved state was found for the key '" + key + "'. It may be missing, null, or not of the expected type.");
        }
        return value;
    }
}
