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
}
