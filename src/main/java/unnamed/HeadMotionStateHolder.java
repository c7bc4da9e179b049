/*
 * Holds observable state for a head motion feature. isHeadMotionActive is true when either
 * isActive or isEnabled holds true. setHeadMotionState records the chosen settings and writes
 * their enabled flag under HEAD_MOTION_CONTROL into a freshly built map that replaces the one in
 * headMotionMap.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class HeadMotionStateHolder {

    public MutableState headMotionMap;
    public MutableState selectedHeadMotion;
    public MutableState isActive;
    public MutableState isEnabled;
    public int pendingCount;
    public boolean isDirty;
    public Function0 controller;
    public Function3 secondaryListener;
    public Function3 primaryListener;

    public final boolean isHeadMotionActive() {
        // Both states must hold non-null Booleans, because unboxing null throws.
        return ((Boolean) isActive.getValue()).booleanValue()
                || ((Boolean) isEnabled.getValue()).booleanValue();
    }

    public final void setHeadMotionState(ParsedSettings state) {
        selectedHeadMotion.setValue(state);
        MutableState stateHolder = headMotionMap;
        Map<FeatureKey, Boolean> snapshotMap = (Map<FeatureKey, Boolean>) stateHolder.getValue();
        Map<FeatureKey, Boolean> resultMap;
        FeatureKey k = FeatureKey.HEAD_MOTION_CONTROL;
        // A null state stores null under the key rather than removing it.
        Boolean v = state != null ? state.enabled : null;

        // An empty map becomes a one-entry singletonMap; otherwise a LinkedHashMap copy keeps the
        // existing order and overwrites or appends the key, and the old map object is never
        // changed.
        if (snapshotMap.isEmpty()) {
            resultMap = Collections.singletonMap(k, v);
        } else {
            Map<FeatureKey, Boolean> tempResult = new LinkedHashMap<>(snapshotMap);
            tempResult.put(k, v);

            resultMap = tempResult;
        }
        stateHolder.setValue(resultMap);
    }

}
