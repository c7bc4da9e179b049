package unnamed;

/** Stand-in for Compose's FocusManager: which component holds focus (none here draws a focus ring). */
public final class FocusControl {
    public Object focused;

    public void clearFocus(boolean force) {
        focused = null;
    }
}
