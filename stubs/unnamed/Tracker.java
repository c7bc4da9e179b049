package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for the handle MultiStepFunction kind 8 follows: its key, the controller holding both float slots, and the latest sample by key. */
public final class Tracker {
    static final Map<Object, Sample> samples = new ConcurrentHashMap<>();

    public Object key;
    public SavedStateController controller;

    /** The latest sample posted under key, or null. */
    public static Sample lookup(Object key) {
        return key == null ? null : samples.get(key);
    }
}
