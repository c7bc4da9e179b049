package unnamed;

/** Stands in for kotlinx.coroutines' Waiter: a suspended party stored in a channel cell. */
public interface Waiter {

    /** Registers that cancelling the wait cleans cell index of segment. */
    void handleCancellation(Segment segment, int index);
}
