package unnamed;

import java.util.Collections;

/** Stand-in for Compose's empty persistent composition-local map: no local is provided, so each reads its default. */
public final class EmptyLocals {
    public static final CompositionLocalMap INSTANCE = new CompositionLocalMap(Collections.emptyMap());

    private EmptyLocals() {
    }
}
