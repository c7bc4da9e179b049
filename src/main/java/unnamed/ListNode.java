/*
 * A node of a concurrent doubly linked list whose links change atomically through field updaters.
 * A next link holding ConcurrentLinkedList.CLOSED reads as null. removeNode unlinks nodes that
 * subclasses report as removed by joining the nearest live predecessor to the nearest live
 * successor. It retries while either neighbour is removed concurrently.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ListNode {
    /**
     * The updaters bind to the private volatile fields by name, so renaming those fields makes
     * class initialization fail.
     */
    public static final AtomicReferenceFieldUpdater NEXT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(ListNode.class, Object.class, "_next$volatile");
    public static final AtomicReferenceFieldUpdater PREV_UPDATER = AtomicReferenceFieldUpdater.newUpdater(ListNode.class, Object.class, "_prev$volatile");
    private volatile Object _next$volatile;
    private volatile Object _prev$volatile;

    public ListNode(ListNode marker) {
        this._prev$volatile = marker;
    }

    public final void clearPrev() {
        PREV_UPDATER.set(this, null);
    }

    public final ListNode getNext() {
        Object result = NEXT_UPDATER.get(this);
        if (result == ConcurrentLinkedList.CLOSED) {
            return null;
        }
        return (ListNode) result;
    }

    public abstract boolean isRemoved();

    public final void removeNode() {
        // A node without a next link, either the tail or CLOSED, is never unlinked, so the last
        // node stays reachable.
        if (this.getNext() == null) {
            return;
        }

        while (true) {
            // Locate the nearest non-removed predecessor.
            ListNode prev = (ListNode) PREV_UPDATER.get(this);
            // Walks back through removed nodes. A null prev means no live predecessor is left, and
            // then only the successor's back link is updated.
            while (prev != null && prev.isRemoved()) {
                prev = (ListNode) PREV_UPDATER.get(prev);
            }

            // Locate the nearest non-removed successor.
            ListNode next = this.getNext();
            // The walk stops at the last node even if that node is removed, matching the rule that
            // the tail is never unlinked.
            while (next.isRemoved()) {
                ListNode nextNext = next.getNext();
                if (nextNext == null) {
                    break;
                }
                next = nextNext;
            }

            // Point the successor back at the predecessor, unless its back link is already cleared.
            Object oldPrev = PREV_UPDATER.get(next);
            boolean casResult = PREV_UPDATER.compareAndSet(
                    next,
                    oldPrev,
                    oldPrev == null ? null : prev
            );

            // Repeats the compare-and-set with a fresh read until it lands. A back link that is
            // already null stays null.
            while (!casResult) {
                oldPrev = PREV_UPDATER.get(next);
                casResult = PREV_UPDATER.compareAndSet(
                        next,
                        oldPrev,
                        oldPrev == null ? null : prev
                );
            }

            // Link predecessor to successor for forward traversal.
            if (prev != null) {
                NEXT_UPDATER.set(prev, next);
            }

            // Retry while a neighbour was removed concurrently.
            if (!(next.isRemoved() && next.getNext() != null || prev != null && prev.isRemoved())) {
                // Reached once the successor is live or is the tail, and the predecessor is null
                // or live. Otherwise the outer loop recomputes both neighbours.
                return;
            }
        }
    }
}
