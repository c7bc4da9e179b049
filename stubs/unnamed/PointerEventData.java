package unnamed;

import java.util.List;

/** Stand-in for androidx.compose.ui.input.pointer.PointerEvent: the changes of one event and its type. */
public final class PointerEventData implements PointerEvent {
    // PointerEventType: 1 press, 2 release, 3 move.
    public static final int PRESS = 1;
    public static final int RELEASE = 2;
    public static final int MOVE = 3;

    public final List changes;
    public final int type;

    public PointerEventData(List changes, int type) {
        this.changes = changes;
        this.type = type;
    }
}
