package unnamed;

/** Stand-in for a keyed lookup in a text-input request's bounds, as MultiStepFunction kind 1 names it: the value under key, or null. */
public final class LookupUtils {
    private LookupUtils() {
    }

    public static Object launch(BoundsInfo bounds, Object key) {
        return bounds.values.get(key);
    }
}
