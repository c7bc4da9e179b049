package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for androidx.compose.runtime's RememberManager: collects the observers that leave the composition. */
public final class RememberTracker {
    public final List<RememberObserver> leaving = new ArrayList<>();

    public void forgetting(RememberObserver observer) {
        leaving.add(observer);
    }
}
