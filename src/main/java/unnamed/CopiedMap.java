/*
 * Starts with a copy of another BaseMap's entries, keeping their order.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class CopiedMap extends BaseMap {
    public CopiedMap(BaseMap base) {
        super();
        LinkedHashMap other = base.entries;
        entries.putAll(other);
    }
}
