package unnamed;

/** Stands in for kotlinx.coroutines' ChannelSegment: SEGMENT_SIZE cells of a channel, each holding an element, a waiter or a state symbol. */
public final class Segment extends ConcurrentSegment {
    final BufferedChannel channel;
    final Object[] cells = new Object[ChannelSymbols.SEGMENT_SIZE];

    Segment(long id, Segment previous, BufferedChannel channel) {
        super(id, previous, 0);
        this.channel = channel;
    }

    @Override
    public int getSegmentSize() {
        return ChannelSymbols.SEGMENT_SIZE;
    }

    @Override
    public void clearSlot(int index, CoroutineContext coroutineContext) {
        synchronized (channel) {
            // Only a waiter that is still there is cancelled; an element handed over stays handed.
            if (!(cells[index] instanceof Waiter)) {
                return;
            }
            cells[index] = ChannelSymbols.CANCELLED;
        }
        onSlotCleaned();
    }

    /** The cells before this segment are all used: let them go. */
    public void cleanPrev() {
        clearPrev();
    }
}
