package unnamed;

/**
 * Stand-in for Compose foundation's ScrollingLogic: the scroll's orientation and direction, and the
 * last delta handed to it (x and y float bits packed in one long, as an Offset).
 */
public final class ScrollingLogic {
    /** The scrollable's fixed settings. */
    public static final class Settings {
        public final Orientation orientation;

        Settings(Orientation orientation) {
            this.orientation = orientation;
        }
    }

    private final Settings settings;
    private final boolean reversed;
    private long delta;

    public ScrollingLogic(Orientation orientation, boolean reversed) {
        this.settings = new Settings(orientation);
        this.reversed = reversed;
    }

    public Settings settings() {
        return settings;
    }

    public boolean isReversed() {
        return reversed;
    }

    public long delta() {
        return delta;
    }

    public void setDelta(long delta) {
        this.delta = delta;
    }

    /** The scroll a delta consumes, as a float along the orientation; set by the scrollable. */
    public kotlin.jvm.functions.Function1 scrollScope;

    public long toOffset(float value) {
        float x = settings.orientation == Orientation.Horizontal ? value : 0f;
        float y = settings.orientation == Orientation.Horizontal ? 0f : value;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    public float toFloat(long offset) {
        return Float.intBitsToFloat(settings.orientation == Orientation.Horizontal ? (int) (offset >> 32) : (int) offset);
    }

    public long reverseIfNeeded(long offset) {
        return reversed ? toOffset(-toFloat(offset)) : offset;
    }

    /** Hands the offset to scroll and returns the part it consumed. */
    public long dispatchScroll(kotlin.jvm.functions.Function1 scroll, long offset, int source) {
        setDelta(offset);
        return toOffset(((Number) scroll.invoke(toFloat(offset))).floatValue());
    }
}
