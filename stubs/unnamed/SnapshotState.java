package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in for androidx.compose.runtime's SnapshotMutableStateImpl (mutableStateOf): a value whose writes recompose its readers. */
// A read during composition is observed by the running restart scope; a different value written
// recomposes it.
public final class SnapshotState implements th1 {
    private volatile Object value;
    final Set<RestartScope> readers = Collections.synchronizedSet(new LinkedHashSet<>());

    public SnapshotState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        Composer.recordRead(this);
        SnapshotManager.notifyRead(this);
        return value;
    }

    @Override
    public void setValue(Object newValue) {
        // The structural-equality policy: an equal value is no change.
        if (java.util.Objects.equals(value, newValue)) {
            return;
        }
        value = newValue;
        RestartScope[] observers;
        synchronized (readers) {
            observers = readers.toArray(new RestartScope[0]);
            readers.clear();
        }
        for (RestartScope scope : observers) {
            scope.invalidate();
        }
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
