package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

/** Stand-in for Kotlin's EmptyMap object: the shared read-only empty map. */
public final class EmptyMap {
    public static final Map INSTANCE = MapsKt.emptyMap();
}
