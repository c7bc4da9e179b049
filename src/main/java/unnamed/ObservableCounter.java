/*
 * An integer counter whose value is the newest entry of the replay buffer it inherits; increment
 * emits that value plus delta.
 */
package unnamed;

public final class ObservableCounter extends JobCollection implements Observable {

    @Override
    public final Object getValue() {
        synchronized (this) {
            // replayIndex + replaySize - 1 simplifies to head + bufferSize - 1, the last slot
            // written. Holding the lock makes increment's read and emit one step.
            int replaySize = (int) (this.getHead() + this.bufferSize - this.replayIndex);
            return Integer.valueOf(((Number) JobCollection.getBufferAt(this.buffer, this.replayIndex + replaySize - 1L)).intValue());
        }
    }

    public final void increment(int delta) {
        synchronized (this) {
            int replaySize = (int) (this.getHead() + this.bufferSize - this.replayIndex);
            this.tryEmitValue(((Number) JobCollection.getBufferAt(this.buffer, this.replayIndex + replaySize - 1L)).intValue() + delta);
        }
    }

    public ObservableCounter(int initialValue, int maxCount, OverflowPolicy policy) {
        super(initialValue, maxCount, policy);
    }
}
