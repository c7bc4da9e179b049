package unnamed;

import java.util.HashMap;

/** Stand-in for androidx.collection.MutableScatterMap as the remember manager keys its paused scopes: values by object key. */
public final class KeyedStore extends HashMap<Object, Object> {
}
