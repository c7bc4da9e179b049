package unnamed;

import java.util.HashMap;

/** Stand-in for the MutableScatterMap in which AnimatedContent keeps each target state's measured size. */
public final class SourceRef extends HashMap<Object, Object> {
    /** Forgets the size kept for a state whose content has left. */
    public void release(Object key) {
        remove(key);
    }
}
