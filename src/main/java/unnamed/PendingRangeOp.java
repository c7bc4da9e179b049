/*
 * Claims a replay position in a JobCollection and gives it back later, with a negative
 * pendingOffset meaning no claim is held. tryAcquire refuses while pendingOffset is 0 or more;
 * otherwise it records collection.replayIndex and lowers collection.minIndex to it when smaller.
 * release resets the offset to -1 and the segment to null, then returns what updateIndex yields
 * for the old offset.
 */
package unnamed;

public final class PendingRangeOp extends ClaimerBase {

    public long pendingOffset;
    public Continuation pendingSegment;

    @Override
    public final boolean tryAcquire(ClaimRequest h) {
        JobCollection collection = (JobCollection) h;

        long offset = this.pendingOffset;
        if(offset >= 0) {
            return false;
        }

        pendingOffset = collection.replayIndex;

        long newOffset = this.pendingOffset;
        long currentMin = collection.minIndex;
        if(newOffset < currentMin) {
            collection.minIndex = newOffset;
        }

        return true;
    }

    @Override
    public final Continuation[] release(ClaimRequest h) {
        JobCollection collection = (JobCollection) h;
        long offset = this.pendingOffset;
        this.pendingOffset = -1;
        this.pendingSegment = null;
        return collection.updateIndex(offset);
    }
}
