package unnamed;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * FreeClip 2 audio values a host page has just written, per key (spatial_mode, spatial_scene,
 * sound_effect). For 5000 ms after a write only a report of the written value is taken, so that a
 * report sent before the write cannot undo it.
 */
public final class AudioWriteGate {
    private final Map<String, String> values = new HashMap<>();
    private final Map<String, Long> times = new HashMap<>();

    /** Records a value the page wrote for key. */
    public synchronized void expect(String key, String value) {
        values.put(key, value);
        times.put(key, SystemClock.elapsedRealtime());
    }

    /** Whether a reported value for key may be shown; the matching report ends the wait. */
    public synchronized boolean isAllowed(String key, String value) {
        Long since = times.get(key);
        if (since == null) {
            return true;
        }
        long elapsed = SystemClock.elapsedRealtime() - since;
        if (elapsed < 0 || elapsed >= 5000 || value.equals(values.get(key))) {
            values.remove(key);
            times.remove(key);
            return true;
        }
        return false;
    }

    public synchronized void clear() {
        values.clear();
        times.clear();
    }
}
