package unnamed;

import java.util.ConcurrentModificationException;

/** Stand-in for androidx.compose.runtime's slot-table group helpers, over SlotTable's layout. */
public final class Groups {
    private Groups() {
    }

    /** The size in groups of the group at index: itself and everything nested in it. */
    public static int groupSize(int[] groups, int index) {
        return groups[index];
    }

    public static void reportConcurrentModification() {
        throw new ConcurrentModificationException();
    }
}
