package unnamed;

/** Stand-in for Kotlin's RingBuffer: d is the backing array, e its capacity. */
public final class n32 {
    public final Object[] d;
    public final int e;

    public n32(int capacity) {
        this.d = new Object[capacity];
        this.e = capacity;
    }
}
