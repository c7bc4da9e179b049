package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Compose's stack trace source beyond the slot table: its frames (f from after a key) and whether they reach the root (j). */
public final class dp1 {
    private final List<cs> frames;
    private final boolean complete;

    public dp1(List<cs> frames, boolean complete) {
        this.frames = frames;
        this.complete = complete;
    }

    /** The frames after the one reached by key; all of them for a null key or one not found. */
    public List f(Integer key) {
        if (key != null) {
            for (int i = 0; i < frames.size(); i++) {
                if (key.equals(frames.get(i).b)) {
                    return new ArrayList<>(frames.subList(i + 1, frames.size()));
                }
            }
        }
        return new ArrayList<>(frames);
    }

    public boolean j() {
        return complete;
    }
}
