package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for androidx.compose.runtime's RememberManager: collects the observers that leave the composition. */
public final class RememberTracker {
    public final List<RememberObserver> leaving = new ArrayList<>();

    public void forgetting(RememberObserver observer) {
        leaving.add(observer);
    }

    /** The observers that were abandoned (never remembered); null when none are tracked. */
    public java.util.Set observedSet;
    /** The group of remembered observers kept for each paused scope. */
    public KeyedStore scopeMap;
    /** The observers to be told they were remembered, in order. */
    public final List<Tag> events = new ArrayList<>();
}
