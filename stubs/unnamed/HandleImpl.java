package unnamed;

/** Stand-in for the text field magnifier a tap on a focused field dismisses. */
public final class HandleImpl implements HandleRef {
    public boolean shown = true;

    public void dismiss() {
        shown = false;
    }
}
