package unnamed;

/** Stands in for kotlinx.coroutines' ConcurrentLinkedList symbols: CLOSED ends a list that takes no more nodes. */
public final class ConcurrentLinkedList {
    public static final Object CLOSED = new Object() {
        @Override
        public String toString() {
            return "CLOSED";
        }
    };

    private ConcurrentLinkedList() {
    }
}
