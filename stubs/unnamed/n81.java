package unnamed;

/** Stands in for kotlinx.coroutines' LockFreeLinkedListNode, the node that RemovedItem marks as removed. */
public abstract class n81 {
}
