/*
 * Node in a singly linked hit-test list. A node sits either in a per-slot chain kept in the
 * target's slot map, or in the target's fallback list b. emit builds a Hit from the owner's
 * coordinates and sends it to sink. unlink takes this node out of whichever chain holds it and
 * clears its next link.
 */
package unnamed;

public final class HitTestNode {
    public long hitDepth;
    public HitTarget hitTarget;
    /**
     * Links to the next node in the same slot chain, or in the target's b list.
     */
    public HitTestNode next;
    public vf owner;
    /**
     * Key of this node's chain in hitTarget.a.
     */
    public int slot;
    public CallbackRouter sink;
    public long trackedBounds;
    public long trackedOffset;

    public final void emit(long j, long j2, long j3, long j4, float[] fArr) {
        Hit hit;
        vf layoutNode = this.owner;
        long f = this.hitTarget.f;
        Coordinates coordinatesNode = DeviceUtilsKt.getCoordinatesNode(layoutNode, 2);
        n21 nodeCoordinator = DeviceUtilsKt.getNodeCoordinator(layoutNode);
        // When lookahead is not active, emit sends nothing.
        boolean lookaheadActive = nodeCoordinator.I();
        Lookahead lookahead = nodeCoordinator.I;
        if (!lookaheadActive) {
            hit = null;
        } else if (lookahead.d != coordinatesNode) {
            // integer x/y of j repacked as float bits
            long offset = (long) Float.floatToRawIntBits((int) (j >> 32)) << 32
                    | Float.floatToRawIntBits((int) (j & 0xffffffffL)) & 0xffffffffL;
            long size = coordinatesNode.f;
            Coordinates coordinates = lookahead.d;
            long position = BluetoothUtils2.roundOffset(coordinates.D(coordinatesNode, offset));
            // The second value is the rounded position plus the size, component by component, with
            // x in the high 32 bits and y in the low 32 bits. For example, position (10, 20) and
            // size (30, 40) give (40, 60).
            hit = new Hit(position,
                    (int) (position & 0xffffffffL) + (int) (size & 0xffffffffL) & 0xffffffffL
                    | (long) ((int) (position >> 32) + (int) (size >> 32)) << 32, j3, j4, f, fArr, layoutNode);
        } else {
            // When the lookahead coordinates are the node's own, j and j2 are passed on unchanged.
            hit = new Hit(j, j2, j3, j4, f, fArr, layoutNode);
        }
        if (hit == null) {
            return;
        }
        this.sink.i(hit);
    }

    public final void unlink() {
        HitTarget hitTarget = this.hitTarget;
        wg1 slotMap = hitTarget.a;
        int i = this.slot;
        // Head of the chain for this slot; when it is null, the search moves on to hitTarget.b.
        HitTestNode node2 = (HitTestNode) slotMap.g(i);
        search: {
            if (node2 != null) {
                if (node2 != this) {
                    // put the removed head back into the slot map
                    int index = slotMap.d(i);
                    Object[] values = slotMap.c;
                    Object previous = values[index];
                    slotMap.b[index] = i;
                    values[index] = node2;
                    // Walks the chain from the head; if this node is not found, it leaves the
                    // labelled block and searches hitTarget.b instead.
                    while (true) {
                        HitTestNode node = node2.next;
                        if (node == null) {
                            break search;
                        }
                        if (node == this) {
                            // Splices this node out by linking its predecessor to its successor.
                            node2.next = this.next;
                            this.next = null;
                            return;
                        }
                        node2 = node;
                    }
                }
                // This node is the head, so its successor, if there is one, is stored as the
                // slot's new head.
                HitTestNode hitTestNode = this.next;
                this.next = null;
                if (hitTestNode != null) {
                    int index = slotMap.d(i);
                    Object[] values = slotMap.c;
                    Object previous = values[index];
                    slotMap.b[index] = i;
                    values[index] = hitTestNode;
                    return;
                }
                n21 nodeCoordinator = DeviceUtilsKt.getNodeCoordinator(this.owner.d);
                // The slot is left without a chain; only when the coordinator's j flag is set is
                // the rect manager's b.f called with e and false.
                if (nodeCoordinator.j) {
                    ((v5) q21.a(nodeCoordinator)).getRectManager().b.f(nodeCoordinator.e, false);
                }
                return;
            }
        }
        // Fallback list: a head match replaces hitTarget.b with the next node.
        HitTestNode node3 = hitTarget.b;
        if (node3 == this) {
            hitTarget.b = node3.next;
            this.next = null;
            return;
        }
        HitTestNode node5 = node3 != null ? node3.next : null;
        while (true) {
            HitTestNode node4 = node3;
            node3 = node5;
            if (node3 == null) {
                break;
            }
            if (node3 == this) {
                if (node4 != null) {
                    node4.next = node3.next;
                }
                // The removed node's link is cleared so it no longer points into the list.
                this.next = null;
                return;
            }
            node5 = node3.next;
        }
    }
}
