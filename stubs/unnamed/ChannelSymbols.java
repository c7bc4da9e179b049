package unnamed;

/** Stands in for kotlinx.coroutines' BufferedChannel symbols: cell states and the results of a receive attempt. */
public final class ChannelSymbols {
    public static final int SEGMENT_SIZE = 32;
    /** A receiver iterator holds no fetched element. */
    public static final Symbol NO_RESULT = new Symbol("NO_RESULT");
    /** The channel is closed for receiving. */
    public static final Symbol CLOSED = new Symbol("CLOSED");
    /** The receiver was stored in the cell as its waiter. */
    public static final Symbol SUSPENDED = new Symbol("SUSPENDED");
    /** The cell is empty and no waiter was given to store. */
    public static final Symbol SUSPENDED_NO_WAITER = new Symbol("SUSPENDED_NO_WAITER");
    /** The cell can never hold an element (closed, or its waiter was cancelled): try the next one. */
    public static final Symbol FAILED = new Symbol("FAILED");
    /** Cell states. */
    static final Symbol TAKEN = new Symbol("TAKEN");
    static final Symbol CANCELLED = new Symbol("CANCELLED");

    private ChannelSymbols() {
    }
}
