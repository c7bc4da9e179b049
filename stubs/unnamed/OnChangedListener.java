package unnamed;

/** Stand-in for Compose UI's FocusManager, as ToggleSyncCoroutine names it: notifyListener clears the focus. */
public interface OnChangedListener {
    void notifyListener();
}
