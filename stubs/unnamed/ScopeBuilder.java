package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Compose's LazyListScope: the keyed items a lazy list's content declares, in order. */
public class ScopeBuilder {
    public final List<Object> keys = new ArrayList<>();
    public final List<Object> contents = new ArrayList<>();

    /** item(key, contentType, content) with the defaults mask of the compiled call; contentType is not kept. */
    public static void addEntry$default(ScopeBuilder scope, Object key, Object content, int defaultsMask) {
        scope.keys.add(key);
        scope.contents.add(content);
    }
}
