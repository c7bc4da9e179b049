package unnamed;

/** Stand-in for kotlinx.serialization's PrimitiveArrayBuilder: a growable primitive array that builds its final copy. */
public abstract class ArrayBuilder {
    /** The filled part, copied into the finished array value. */
    public abstract Object build();

    /** Grows the buffer to hold at least requiredCapacity elements. */
    public abstract void ensureCapacity(int requiredCapacity);

    /** Number of filled elements. */
    public abstract int getPosition();

    /** Makes room for one more element. */
    public static void checkCapacity(ArrayBuilder builder) {
        builder.ensureCapacity(builder.getPosition() + 1);
    }
}
