/*
 * Records System.nanoTime once at class load as a start reference, with index zero.
 */
package unnamed;

public abstract class ElapsedClock {
    public static final int START_INDEX;
    public static final long START_NANOS;

    static {
        START_INDEX = 0;
        START_NANOS = System.nanoTime();
    }
}
