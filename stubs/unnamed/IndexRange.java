package unnamed;

/** Stand-in for kotlin.ranges.IntRange. */
public final class IndexRange extends IndexProgression {
    public IndexRange(int min, int max, int step) {
        super(min, max, step);
    }
}
