package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/** Stand-in for Kotlin's EmptyMap singleton as a typed value. */
public final class EmptyOptions extends AbstractMap {
    public static final EmptyOptions INSTANCE = new EmptyOptions();

    @Override
    public Set<Map.Entry> entrySet() {
        return Collections.emptySet();
    }
}
