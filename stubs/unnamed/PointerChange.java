package unnamed;

/** Stand-in for androidx.compose.ui.input.pointer.PointerInputChange: one pointer's state in an event. */
public final class PointerChange {
    // Offset packed as Compose packs it: x's float bits high, y's low; local to the node receiving it.
    public long position;
    public boolean pressed;
    public boolean previousPressed;
    public boolean isConsumed;

    public PointerChange(long position, boolean pressed, boolean previousPressed) {
        this.position = position;
        this.pressed = pressed;
        this.previousPressed = previousPressed;
    }

    public void consume() {
        isConsumed = true;
    }

    // The pointer type (0 unknown, 1 touch, 2 mouse, 3 stylus, 4 eraser) and where the previous event put it.
    public int type;
    public long previousPosition;
}
