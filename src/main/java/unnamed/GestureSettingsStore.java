package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.functions.Function1;

/**
 * The gesture assignments of one earbuds as last reported, for the page that shows them
 * (HuaweiGestureReceiver writes it); listeners see every update.
 */
public final class GestureSettingsStore {
    public volatile GestureAssignments assignments;
    public final CopyOnWriteArrayList<Function1> listeners = new CopyOnWriteArrayList<>();

    public void update(GestureAssignments assignments) {
        this.assignments = assignments;
        for (Function1 listener : listeners) {
            listener.invoke(assignments);
        }
    }
}
