package unnamed;

import java.util.Map;

/** The earbuds' gesture assignments as the Bluetooth process reported them (huawei_gesture_changed). */
public final class GestureAssignments {
    /** Double and triple tap per side. */
    public final Map taps;
    public final Map swipes;
    public final Map longPresses;

    public GestureAssignments(Map taps, Map swipes, Map longPresses) {
        this.taps = taps;
        this.swipes = swipes;
        this.longPresses = longPresses;
    }
}
