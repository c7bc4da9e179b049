package unnamed;

import java.util.Collections;
import java.util.Set;

/** Stand-in for Kotlin's EmptySet object (what emptySet() returns). */
public final class EmptyValues {
    public static final Set emptySet = Collections.emptySet();
}
