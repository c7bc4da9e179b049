package unnamed;

/** Stands in for kotlinx.coroutines' semaphore constants: the slots per segment and the marker of a cancelled waiter's slot. */
public final class SemaphoreConstants {
    public static final int SEGMENT_SIZE = 16;
    public static final Object CANCELLED = new Object() {
        @Override
        public String toString() {
            return "CANCELLED";
        }
    };

    private SemaphoreConstants() {
    }
}
