package unnamed;

/** Stand-in for the text field's cursor keeper a tap updates: the offset the cursor was last placed at. */
public final class CursorTracker {
    public int offset = -1;

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
