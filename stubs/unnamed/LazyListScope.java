package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/** Stand-in for Compose foundation's LazyListScope: collects the items a lazy list shows, in order. */
public final class LazyListScope {
    // Each entry: the item's key (or null) and its content, called as (scope, index, composer, changed).
    final List<Object> keys = new ArrayList<>();
    final List<Function4> contents = new ArrayList<>();
    final List<Integer> indexes = new ArrayList<>();

    /** item(key, contentType, content): one item, content called as (itemScope, composer, changed). */
    public void item(Object key, Object contentType, ComposableLambda content) {
        keys.add(key);
        indexes.add(0);
        contents.add((scope, index, composer, changed) -> content.invoke(scope, (Composer) composer, ((Number) changed).intValue()));
    }

    /** items(count, key, contentType, itemContent): count items, itemContent called as (itemScope, index, composer, changed). */
    public void items(int count, Function1 key, Function1 contentType, ComposableLambda itemContent) {
        for (int i = 0; i < count; i++) {
            keys.add(key != null ? key.invoke(i) : null);
            indexes.add(i);
            contents.add((scope, index, composer, changed) -> itemContent.invoke(scope, index, (Composer) composer,
                    ((Number) changed).intValue()));
        }
    }

    /** item(key, contentType, content) as the compiled call with defaults names it; content is called as (itemScope, composer, changed). */
    public static void addEntry$default(LazyListScope scope, Object key, Object content, int defaults) {
        Function3 block = (Function3) content;
        scope.keys.add(key);
        scope.indexes.add(0);
        scope.contents.add((itemScope, index, composer, changed) -> block.invoke(itemScope, composer, changed));
    }
}
