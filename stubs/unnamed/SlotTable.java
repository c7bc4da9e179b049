package unnamed;

/**
 * Stand-in for androidx.compose.runtime's SlotTable as its group views read it: groups[i] is the
 * size of group i counted in groups (itself and all groups nested in it, which follow it), and
 * version grows with each edit so a view made before an edit can tell.
 */
public final class SlotTable {
    public int[] groups = new int[0];
    public int version;

    /** Throws when index names no group of the table. */
    public void validateRead(int index) {
        if (index < 0 || index >= groups.length) {
            throw new IndexOutOfBoundsException("Invalid group index " + index);
        }
    }
}
