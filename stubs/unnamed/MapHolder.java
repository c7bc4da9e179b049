package unnamed;

import java.util.LinkedHashMap;

/** Stand-in for androidx.collection's internal LruHashMap: wraps the access-ordered map that LruCache evicts from. */
public final class MapHolder {
    public LinkedHashMap entries;
}
