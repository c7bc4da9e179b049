package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Kotlin's map builders over the first commit's Pair. */
public final class MapUtils {
    public static LinkedHashMap mapOf(Pair[] pairs) {
        LinkedHashMap map = new LinkedHashMap();
        putAll(map, pairs);
        return map;
    }

    public static void putAll(Map map, Pair[] pairs) {
        for (Pair pair : pairs) {
            map.put(pair.first, pair.second);
        }
    }

    /** A new map with the entries of both; the second map's values win. */
    public static LinkedHashMap plus(Map map, Map other) {
        LinkedHashMap result = new LinkedHashMap(map);
        result.putAll(other);
        return result;
    }
}
