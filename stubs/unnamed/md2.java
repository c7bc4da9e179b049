package unnamed;

/** Stand-in for Compose's slot table access (SlotReader/SlotWriter) as a stack trace reads it (each group's key and parent, the current group t) and as change-list operations write it. */
public final class md2 {
    final int[] keys;
    final int[] parents;
    public int t;

    public md2(int[] keys, int[] parents) {
        this.keys = keys;
        this.parents = parents;
        this.data = parents;
    }

    /** Moves the current group by amount. */
    public void a(int amount) {
        t += amount;
    }

    /** The group an anchor marks. */
    public int c(sj0 anchor) {
        return anchor.a;
    }

    // ---- As change-list operations write it (SlotWriter): top-level groups of slots, the one being written ----

    public final java.util.List<java.util.List<Object>> groups = new java.util.ArrayList<>();
    public int currentGroup = -1;

    /** Starts writing at group index unless a group is already started. */
    public void ensureStarted(int index) {
        if (currentGroup < 0) {
            while (groups.size() <= index) {
                groups.add(new java.util.ArrayList<>());
            }
            currentGroup = index;
        }
    }

    /** Removes the current group; the observers remembered in its slots are handed to tracker to be forgotten. */
    public void removeCurrentGroup(RememberTracker tracker) {
        java.util.List<Object> slots = groups.remove(currentGroup);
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

    // ---- As an error context reads it to build a stack trace: the group worked on and each group's parent ----

    /** The group a stack trace starts from; -1 outside any group, then the trace adds no frames. */
    public int position = -1;
    /** The parent table a trace walks (the same array as parents). */
    public final int[] data;

    /** The parent of group in data, -1 for a root group. */
    public int valueAt(int[] data, int group) {
        return data[group];
    }
}
