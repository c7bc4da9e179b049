/*
 * An iterator-style receiver over a BufferedChannel. hasNext fetches one element and caches it in
 * receiveResult, and next hands that element out and resets the cache to NO_RESULT, so each next
 * must follow a hasNext. A receive claims a cell index by atomically incrementing the channel's
 * receive counter, maps it to a segment and cell, and claims a fresh index whenever a cell reports
 * FAILED. When no element is ready, the call parks a cancellable continuation in the continuation
 * field. That continuation is resumed with true, with false, or with the close cause.
 */
package unnamed;

import kotlin.ResultKt;

public final class ChannelReceiver implements Waiter {
    /**
     * Holds NO_RESULT when nothing is cached, CLOSED once the channel was seen closed, and
     * otherwise the element received.
     */
    public Object receiveResult;
    /**
     * Non-null only while a hasNext call is parked waiting. It is cleared again before the
     * continuation is resumed.
     */
    public CancellableContinuation continuation;
    public BufferedChannel channel;

    @Override
    public final void handleCancellation(Segment segment, int index) {
        CancellableContinuation continuation = this.continuation;
        if (continuation != null) {
            continuation.invokeOnCancellation(segment, index);
        }
    }

    // Returns a Boolean, or the suspension marker while waiting for an element or for the channel to close
    public final Object hasNext(ContextualJob completion) {
        try {
            BufferedChannel channel = this.channel;
            Object result = this.receiveResult;
            Symbol noResult = ChannelSymbols.NO_RESULT;
            boolean hasElement = true;
            // A cached element answers true without touching the channel. Only NO_RESULT or CLOSED
            // lead to a new receive attempt, and CLOSED is then re-checked against the channel.
            if (result == noResult || result == ChannelSymbols.CLOSED) {
                Segment segment = (Segment) BufferedChannel.RECEIVE_SEGMENT.get(channel);
                while (true) {
                    // Closing takes precedence over buffered work: a close cause is thrown, and a
                    // normal close makes hasNext return false.
                    if (channel.isClosedForReceive(BufferedChannel.SEND_COUNTER.get(channel), true)) {
                        this.receiveResult = ChannelSymbols.CLOSED;
                        Throwable cause = channel.getCloseCause();
                        if (cause != null) {
                            int recoveryMode = StackTraceRecovery.RECOVERY_MODE;
                            throw cause;
                        }
                        hasElement = false;
                        break;
                    }
                    // getAndIncrement gives each receiver its own index, so two concurrent
                    // receivers never take the same cell.
                    long index = BufferedChannel.RECEIVE_COUNTER.getAndIncrement(channel);
                    long segmentSize = ChannelSymbols.SEGMENT_SIZE;
                    // For example, with a segment size of 32, index 70 maps to segment 2, cell 6.
                    long segmentId = index / segmentSize;
                    int cell = (int) (index % segmentSize);
                    if (segment.id != segmentId) {
                        Segment found = channel.findSegmentReceive(segmentId, segment);
                        // A null segment restarts the loop, which claims a new index rather than
                        // reusing this one.
                        if (found == null) {
                            continue;
                        }
                        segment = found;
                    }
                    // The first attempt passes null as the waiter. If the element is not there
                    // yet, the answer is SUSPENDED_NO_WAITER instead of parking anything in the
                    // cell.
                    Object received = channel.updateCellReceive(segment, cell, index, null);
                    Symbol suspended = ChannelSymbols.SUSPENDED;
                    if (received != suspended) {
                        Symbol failed = ChannelSymbols.FAILED;
                        if (received == failed) {
                            // The cell is poisoned; move on to the next one
                            if (index < channel.getBufferEndCounter()) {
                                segment.cleanPrev();
                            }
                            continue;
                        }
                        if (received == ChannelSymbols.SUSPENDED_NO_WAITER) {
                            CancellableContinuation cont = Continuations.getOrCreateCancellable(BluetoothUtils2.intercepted(completion));
                            waitForElement: {
                                try {
                                    // The continuation must be stored before the retry passes this
                                    // receiver as the cell's waiter.
                                    this.continuation = cont;
                                    Object retried = channel.updateCellReceive(segment, cell, index, this);
                                    // SUSPENDED means this receiver now waits in the cell. Only
                                    // cancellation is wired up, and the continuation stays
                                    // unresumed.
                                    if (retried == suspended) {
                                        handleCancellation(segment, cell);
                                    } else {
                                        if (retried == failed) {
                                            if (index < channel.getBufferEndCounter()) {
                                                segment.cleanPrev();
                                            }
                                            Segment current = (Segment) BufferedChannel.RECEIVE_SEGMENT.get(channel);
                                            // If the retried cell also failed, the claim loop
                                            // repeats, now always passing this receiver as the
                                            // waiter. A result found this way resumes the
                                            // continuation directly.
                                            while (true) {
                                                if (channel.isClosedForReceive(BufferedChannel.SEND_COUNTER.get(channel), true)) {
                                                    CancellableContinuation waiting = this.continuation;
                                                    this.continuation = null;
                                                    this.receiveResult = ChannelSymbols.CLOSED;
                                                    Throwable closeCause = channel.getCloseCause();
                                                    if (closeCause == null) {
                                                        // On close, the continuation is taken and cleared
                                                        // first, then resumed with false, or with a failure
                                                        // carrying the close cause.
                                                        waiting.resumeWith(Boolean.FALSE);
                                                        break waitForElement;
                                                    }
                                                    waiting.resumeWith(ResultKt.createFailure(closeCause));
                                                    break waitForElement;
                                                }
                                                long nextIndex = BufferedChannel.RECEIVE_COUNTER.getAndIncrement(channel);
                                                long nextSegmentSize = ChannelSymbols.SEGMENT_SIZE;
                                                long nextSegmentId = nextIndex / nextSegmentSize;
                                                int nextCell = (int) (nextIndex % nextSegmentSize);
                                                Segment target;
                                                if (current.id != nextSegmentId) {
                                                    target = channel.findSegmentReceive(nextSegmentId, current);
                                                    if (target == null) {
                                                        continue;
                                                    }
                                                } else {
                                                    target = current;
                                                }
                                                Object next = channel.updateCellReceive(target, nextCell, nextIndex, this);
                                                if (next == ChannelSymbols.SUSPENDED) {
                                                    handleCancellation(target, nextCell);
                                                    break waitForElement;
                                                }
                                                if (next == ChannelSymbols.FAILED) {
                                                    if (nextIndex < channel.getBufferEndCounter()) {
                                                        target.cleanPrev();
                                                    }
                                                    current = target;
                                                    continue;
                                                }
                                                // With a waiter supplied, this answer is not
                                                // expected, so it is treated as an error.
                                                if (next == ChannelSymbols.SUSPENDED_NO_WAITER) {
                                                    throw new IllegalStateException("unexpected");
                                                }
                                                target.cleanPrev();
                                                this.receiveResult = next;
                                                this.continuation = null;
                                                break;
                                            }
                                        } else {
                                            segment.cleanPrev();
                                            this.receiveResult = retried;
                                            this.continuation = null;
                                        }
                                        // An element arrived without parking, so the continuation
                                        // is resumed with true at once. getResult below then
                                        // yields true rather than the suspension marker.
                                        cont.resume(Boolean.TRUE, null);
                                    }
                                } catch (Throwable failure) {
                                    // Any failure releases the continuation's claim before the
                                    // throwable propagates.
                                    cont.releaseClaim();
                                    throw failure;
                                }
                            }
                            // Either the already-resumed value or COROUTINE_SUSPENDED, which tells
                            // the caller to wait.
                            Object state = cont.getResult();
                            CoroutineSingletons suspendedState = CoroutineSingletons.COROUTINE_SUSPENDED;
                            return state;
                        }
                        segment.cleanPrev();
                        // An immediate element is cached for next, and hasNext returns true.
                        this.receiveResult = received;
                        break;
                    }
                    // Reached only when the null-waiter attempt reports SUSPENDED, which this path
                    // does not accept.
                    EasingCurve.throwIllegalState("unreachable");
                    return null;
                }
            }
            return hasElement;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final Object next() {
        try {
            Object result = this.receiveResult;
            Symbol noResult = ChannelSymbols.NO_RESULT;
            if (result != noResult) {
                // The cache is reset before anything else, so a second next without hasNext fails
                // with the message below.
                this.receiveResult = noResult;
                if (result == ChannelSymbols.CLOSED) {
                    // CLOSED here means hasNext already answered false, and calling next anyway
                    // throws the channel's receive exception.
                    Throwable exception = channel.getReceiveException();
                    int recoveryMode = StackTraceRecovery.RECOVERY_MODE;
                    throw exception;
                }
                return result;
            }
            EasingCurve.throwIllegalState("`hasNext()` has not been invoked");
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so any throwable, checked or not, leaves unchanged. The
        // RuntimeException return type exists only so callers can write throw.
        throw (T) thrown;
    }
}
