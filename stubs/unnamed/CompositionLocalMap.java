package unnamed;

import java.util.Map;

/** Stand-in for androidx.compose.runtime.CompositionLocalMap: the locals in effect where it was taken. */
public final class CompositionLocalMap implements st1 {
    private final Map<CompositionLocal, Object> values;

    CompositionLocalMap(Map<CompositionLocal, Object> values) {
        this.values = values;
    }

    /** The value local has here, or its default where no provider gave one. */
    public Object get(CompositionLocal local) {
        return values.containsKey(local) ? values.get(local) : local.defaultValue();
    }
}
