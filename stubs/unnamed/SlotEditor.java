package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for androidx.compose.runtime's SlotWriter as change-list operations use it: top-level
 * groups of slots, the group being written, and removing that group with what it remembered.
 */
public final class SlotEditor {
    public final List<List<Object>> groups = new ArrayList<>();
    public int currentGroup = -1;

    /** Starts writing at group index unless a group is already started. */
    public void ensureStarted(int index) {
        if (currentGroup < 0) {
            while (groups.size() <= index) {
                groups.add(new ArrayList<>());
            }
            currentGroup = index;
        }
    }

    /** Removes the current group; the observers remembered in its slots are handed to tracker to be forgotten. */
    public void removeCurrentGroup(RememberTracker tracker) {
        List<Object> slots = groups.remove(currentGroup);
        for (int i = slots.size() - 1; i >= 0; i--) {
            Object slot = slots.get(i);
            if (slot instanceof RememberObserver) {
                tracker.forgetting((RememberObserver) slot);
            }
        }
        if (currentGroup >= groups.size()) {
            currentGroup = groups.size() - 1;
        }
    }
}
