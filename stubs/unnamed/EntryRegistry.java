package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KClass;

/** Stand-in for androidx.navigation3's EntryProviderBuilder: the pages registered by route class. */
public final class EntryRegistry {
    private final Map<Class<?>, Object[]> entries = new LinkedHashMap<>();
    // entryProvider's fallback: makes the entry of a route no page was registered for.
    Function1 fallback;

    /** entry<T>(clazzContentKey, metadata, content). */
    public void addEntry(KClass routeClass, Object contentKey, Object metadata, Object content) {
        entries.put(JvmClassMappingKt.getJavaClass(routeClass), new Object[]{contentKey, metadata, content});
    }

    public NavEntry entryFor(Object route) {
        Object[] entry = entries.get(route.getClass());
        if (entry == null) {
            return fallback != null ? (NavEntry) fallback.invoke(route) : null;
        }
        Object key = ((Function1) entry[0]).invoke(route);
        Object metadata = entry[1] instanceof Function1 ? ((Function1) entry[1]).invoke(route) : entry[1];
        return new NavEntry(route, key, (Map) metadata, (Function3) entry[2]);
    }
}
