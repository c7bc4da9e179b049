package unnamed;

/** Stand-in for kotlin.ranges.IntRange. */
public final class IndexRange extends IndexProgression implements yw0 {
    /**
     * Kotlin's IntRange always steps by 1; this takes any step.
     */
    public IndexRange(int min, int max, int step) {
        super(min, max, step);
    }
}
