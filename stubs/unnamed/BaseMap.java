package unnamed;

import java.util.LinkedHashMap;

/** Stand-in for androidx.lifecycle.viewmodel.CreationExtras: extras kept by key in insertion order. */
public abstract class BaseMap implements CreationExtras {
    // A copy (CopiedMap) reads and fills this map directly.
    public final LinkedHashMap entries = new LinkedHashMap();
}
