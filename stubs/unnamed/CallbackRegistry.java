package unnamed;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for androidx.activity's ActivityResultRegistry state: keys by request code, callbacks by key, results waiting for a callback, and keys launched and not yet answered. */
public final class CallbackRegistry {
    public final Map<Integer, String> keys = new HashMap<>();
    public final Map<String, ListenerEntry> entries = new HashMap<>();
    // Raw results kept (and saved) for keys with no callback yet.
    public final Bundle retired = new Bundle();
    // Parsed results kept for keys with no callback yet.
    public final Map<String, Object> pending = new HashMap<>();
    public final List<String> active = new ArrayList<>();
    // Request codes by key, the inverse of keys.
    public final Map<String, Integer> keyToSlot = new HashMap<>();
}
