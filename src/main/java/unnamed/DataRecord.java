/*
 * A plain mutable record of a named item's time range, size, offsets, count and sorted entries,
 * with no behaviour of its own.
 */
package unnamed;

import java.util.TreeMap;

public final class DataRecord {
    public long endTime;
    public int width;
    public int height;
    public int[] offsets;
    public TreeMap entries;
    public String name;
    public String description;
    public long startTime;
    public int count;
}
