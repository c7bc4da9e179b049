/*
 * Writes debug messages to Android's logcat at debug level, all under one shared tag.
 */
package unnamed;

import android.util.Log;

/** The app's debug log. */
public final class DebugLog {
    public static final String TAG = "HuaweiPods";

    private DebugLog() {
    }

    public static void log(String message) {
        // Filtering logcat by TAG shows every message logged here.
        Log.d(TAG, message);
    }
}
