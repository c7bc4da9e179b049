package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Compose's SaveableStateHolder: per key, the saved values and the registry that currently provides them. */
public final class SaveableStateHolder {
    public final Map<Object, Map<Object, Object>> savedStates = new HashMap<>();
    public final ScatterTable registries = new ScatterTable();
}
