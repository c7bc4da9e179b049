package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.functions.Function1;

/**
 * Hands the gesture assignments of one earbuds, as HuaweiGestureReceiver gets them reported, to
 * its listeners (the page that shows them).
 */
public final class GestureSettingsStore {
    public final CopyOnWriteArrayList<Function1> listeners = new CopyOnWriteArrayList<>();

    public void update(GestureAssignments assignments) {
        for (Function1 listener : listeners) {
            listener.invoke(assignments);
        }
    }
}
